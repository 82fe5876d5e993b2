/*
 * Builds Indonesian cover-note letters as Word documents with Apache POI, sent from a notary and
 * land-deed officer to a bank. Each Create method reads deed fields by id from Akta, officer
 * fields from Ppat, party names from Pihak and land-object rows from Sertipikat. It then writes
 * the page setup, the letterhead (kop), the heading table (Kepala), the body text, the deed data
 * table (Isi) and the signature block, in that order, because every helper appends to the end of
 * the same XWPFDocument. CreateVer2 adds an officer table (PPATDetailTable) and a different
 * closing, and createVer1Template hands file creation to docx.lokFileTemplate instead. The string
 * produced for the file is stored in the shared hsl field and returned.
 */
package obtatia.xsht.nvp;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;

import obtatia.help.XSHelp;
import obtatia.xsht.Akta;
import obtatia.xsht.Docx;
import obtatia.xsht.Pihak;
import obtatia.xsht.Ppat;
import obtatia.xsht.Sertipikat;

/**
 * Holds one instance of each data-access and formatting helper. They are created with the
 * Covernote and reused by every method, so every call on one Covernote shares them.
 */
public class Covernote {
  XSHelp xhelp = new XSHelp();
  Docx docx = new Docx();
  Ppat notppat = new Ppat();
  Akta akta = new Akta();
  Pihak phk = new Pihak();
  DataBank dtbank = new DataBank();
  Sertipikat sert = new Sertipikat();
  /**
   * Shared by all calls on this instance: CreateVer1 and CreateVer2 each overwrite it just before
   * returning it.
   */
  String hsl = "";
  /**
   * Console entry point: runs the template variant for deed id "1" under a fixed web-application
   * root folder and prints the string it returns.
   */
  public static void main(String[] args) throws ClassNotFoundException, IOException, Exception {
    System.out.println("ObtaTia");
    Covernote cvn = new Covernote();
    System.out.println(cvn.createVer1Template("X:\\XSATRIYA\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\","1"));
  }
  /**
   * Builds the first cover-note variant for deed id ida, hands the finished document to
   * docx.lokFile under folder lokf and returns that call's result. Its closing states that the
   * mortgage is being registered and that the certificates will go to the bank within three
   * months.
   */
  public String CreateVer1(String lokf, String ida) throws ClassNotFoundException, IOException, Exception {
    // Deed fields are read by fixed position from the Akta detail array, and element 0 links to
    // the officer record below. The highest index read is 16, so the array must hold at least 17
    // entries or an ArrayIndexOutOfBoundsException is thrown.
    String[] ak = akta.detail(ida);
    String idnp = ak[0];
    String skmhtnom = ak[1];
    String skmhttgl = ak[2];
    String bank = ak[7];
    String janji = ak[9];
    String janjino = ak[10];
    String janjitgl = ak[11];
    String hutang = ak[15];
    String tanggunganperingkat = ak[16];
    
    // Officer record fetched with the id taken from the deed. It needs at least 15 entries, and
    // pp[0] is also passed to docx.lokFile when the file is written.
    String[] pp = notppat.detail(idnp);
    String pnama = pp[1];
    String pdaerahkerja = pp[5];
    String palamat = pp[8];
    String ptelp = pp[9];
    String php = pp[10];
    String pemail = pp[11];
    String pprop = pp[14];
    // Removes every occurrence of the words Kabupaten and Kota, then trims. For example,
    // "Kabupaten Bogor" becomes "Bogor" and "Kota Bandung" becomes "Bandung". This bare name feeds
    // the letterhead, the place-and-date line and the BPN office text.
    String kabkot = pdaerahkerja.replace("Kabupaten", "").replace("Kota", "").trim();
    String nmphk = phk.Penjamin(ida);
    String nmdeb = phk.Debitur(ida);
    // Keeps what follows the first space, uppercased, so "Tn. A B" becomes "A B". With no space,
    // indexOf gives -1, the start index is 0 and the whole name is kept. The index is found on the
    // original string and applied to the uppercased one.
    nmphk =  nmphk.toUpperCase().substring(nmphk.indexOf(" ") + 1, nmphk.length());
    nmdeb =  nmdeb.toUpperCase().substring(nmdeb.indexOf(" ") + 1, nmdeb.length());
    String jumlahobyek = sert.jumlahObyek(ida);
    String[][] ppatobyek = sert.list(ida);
    // Page margins and paragraph settings shared by every docx helper call below. They are passed
    // through unchanged.
    long margin_left = 1170;
    long margin_top = 670;
    long margin_right = 1170;
    long margin_bottom = 670;
    long margin_footer = 0;
    int spacing_before = 0;
    int spacing_after = 0;
    double spacing_between = 1.0;
    double bataskanan = 6.7;
    String rgb = "000000";
    String font_name = "Verdana";
    int font_size = 11;
    String jdl = "Covernote";
    String ktgr = "nogaris";
    XWPFDocument document = new XWPFDocument();
    // Page setup and document properties come first, then the letterhead and heading table,
    // because each helper appends its paragraph or table at the current end of the body.
    docx.PagesizeMargin(document, margin_left, margin_top, margin_right, margin_bottom, margin_footer);
    docx.prop(document, jdl);
    this.kop(document, font_name, pnama, kabkot, palamat, pprop, ptelp, php, pemail);
    // The bank code is lowercased before it is passed to dtbank.namaLengkapBank, whose result
    // becomes the bold addressee line of the heading.
    Kepala(document,font_name, font_size, spacing_between, ktgr, kabkot, dtbank.namaLengkapBank(bank.toLowerCase()));
    
    XWPFParagraph paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"left",0, ktgr,rgb);
    XWPFRun run1 = docx.huruf(paragraph,font_name,font_size);
    
    // The break is added before the text, so a blank line separates the salutation from the
    // heading table above.
    run1.addBreak();
    run1.setText("Dengan hormat,");
    run1.addBreak();

    paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"both",0, ktgr,rgb);
    run1 = docx.huruf(paragraph,font_name,font_size);
    run1.setText("Dengan ini menerangkan bahwa telah ditandatangani akta"+"\t"+
        "dihadapan saya, Notaris – P.P.A.T., dengan beberapa data sebagai berikut :");
    run1.addTab();
    run1.addBreak();
    // The deed data table sits between the two body paragraphs. It receives the stripped,
    // uppercased debtor and guarantor names and the full land-object rows.
    this.Isi(document, font_name, font_size, spacing_between, ktgr, janji, janjino, janjitgl, skmhtnom, skmhttgl, nmdeb, nmphk, hutang, jumlahobyek, ppatobyek);
    
    paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"both",0, ktgr,rgb);
    run1 = docx.huruf(paragraph,font_name,font_size);
    
    // All the remaining sentences go into this one justified paragraph. POI appends each setText
    // as a new text element after the preceding tab and break, so the sentences appear on separate
    // lines in call order.
    run1.setText("Cover note ini diberikan mendahului salinan dari akta");
    run1.addTab();
    run1.addBreak();

    // docx.peringkatTanggungan gives the rank wording for ak[16], minus the word Peringkat. It is
    // placed straight after "Hak Tanggungan" and before " Elektronik di BPN".
    run1.setText("Pada saat ini sedang dalam proses pendaftaran Hak Tanggungan");run1.setText(docx.peringkatTanggungan(tanggunganperingkat).replace("Peringkat", ""));
    run1.setText(" Elektronik di BPN "+kabkot+", dan bilamana telah keluar surat pengantar akta maka asli sertifikat tanah dan sertipikat Hak Tanggungan tersebut serta "
        + "akta Pemberian Hak Tanggungan akan kami serahkan kepada ");
    // The same bank name as in the heading, looked up again for the sentence about handing over
    // the certificates.
    run1.setText(dtbank.namaLengkapBank(bank.toLowerCase()));
    run1.setText(" sebagai jaminan hutang, selambat lambatnya 3 (tiga) bulan terhitung sejak dibuatkannya covernote ini.");
    run1.addTab();
    run1.addBreak();

    run1.setText("Demikian cover note ini kami buat untuk dipergunakan sebagaimana diperlukan dan untuk menjadikan periksa adanya.");
    run1.addTab();
    run1.addBreak();
    
    
    // The signature block follows the body. docx.lokFile then receives the document, lokf twice,
    // pp[0] and the name Covernote followed by the deed id, and its result becomes the return
    // value.
    docx.ttdPPAT(document, font_name, font_size, spacing_between, ktgr, pnama);

    hsl = docx.lokFile(document, lokf,lokf,pp[0],jdl+ida);
    return hsl;
  }
  
  
  /**
   * Looks up the same deed, officer, party and object data as CreateVer1, then asks
   * docx.lokFileTemplate for a file named Covernote1 followed by the deed id. Element 1 of the
   * array that call returns is the method's result.
   */
  public String createVer1Template(String lokf, String ida) throws ClassNotFoundException, IOException, Exception 
  {
    String[] ak = akta.detail(ida);
    String idnp = ak[0];
    String skmhtnom = ak[1];
    String skmhttgl = ak[2];
    String bank = ak[7];
    String janji = ak[9];
    String janjino = ak[10];
    String janjitgl = ak[11];
    String hutang = ak[15];
    String tanggunganperingkat = ak[16];
    
    String[] pp = notppat.detail(idnp);
    String pnama = pp[1];
    String pdaerahkerja = pp[5];
    String palamat = pp[8];
    String ptelp = pp[9];
    String php = pp[10];
    String pemail = pp[11];
    String pprop = pp[14];
    String kabkot = pdaerahkerja.replace("Kabupaten", "").replace("Kota", "").trim();
    String nmphk = phk.Penjamin(ida);
    String nmdeb = phk.Debitur(ida);
    nmphk =  nmphk.toUpperCase().substring(nmphk.indexOf(" ") + 1, nmphk.length());
    nmdeb =  nmdeb.toUpperCase().substring(nmdeb.indexOf(" ") + 1, nmdeb.length());
    String jumlahobyek = sert.jumlahObyek(ida);
    String[][] ppatobyek = sert.list(ida);
    
    // Today's date is formatted as dd-MM-yyyy for docx.ConvertDMYtoDMonthY, and the four-digit
    // year is formatted separately.
    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat formatteryear = new SimpleDateFormat("yyyy");
    
    Date date = new Date();
 
    String tanggalsurat = docx.ConvertDMYtoDMonthY(formatter.format(date));
    String tahun = formatteryear.format(date);
    String judul = "Covernote1";
    
    // h[1] is the path of the template-based document
    String h[] = docx.lokFileTemplate(lokf,pp[0],judul+ida);
    
    int no = 1;
    
    String uraian = "";
    if (ppatobyek.length!=0)
    {
      for (int idx=0;idx<ppatobyek.length;idx++)
      {
        if (ppatobyek[idx][26].equals("analog"))
        {
          uraian = docx.jenis(ppatobyek[idx][1])+" Nomor "+ppatobyek[idx][2]+" Seluas "+ppatobyek[idx][9]+" M2.";
        }
        else
        {
          uraian = docx.jenis(ppatobyek[idx][1])+" Nomor "+ppatobyek[idx][2]+" Seluas "+ppatobyek[idx][9]+" M2.";
        }
        
        if (ppatobyek[idx][5].toLowerCase().contains("kota"))
        {
          kabkot = "Kota";
        }
        else
        {
          kabkot = "Kabupaten";
        }
      }
    }
    
    System.out.println("Dokumen berhasil dibuat.");
    
    return h[1];
  }
  
  /**
   * Builds the second variant. It uses the same data and page layout as CreateVer1, plus a
   * self-introduction and an officer table after the heading. Its closing promises the deed copy
   * once it is finished, replacing the registration and three-month text. ak[16] is not read here,
   * so the Akta array needs only 16 entries.
   */
  public String CreateVer2(String lokf, String ida) throws ClassNotFoundException, IOException, Exception {
    String[] ak = akta.detail(ida);
    String idnp = ak[0];
    String skmhtnom = ak[1];
    String skmhttgl = ak[2];
    String bank = ak[7];
    String janji = ak[9];
    String janjino = ak[10];
    String janjitgl = ak[11];
    String hutang = ak[15];
    
    String[] pp = notppat.detail(idnp);
    String pnama = pp[1];
    String pdaerahkerja = pp[5];
    String palamat = pp[8];
    String ptelp = pp[9];
    String php = pp[10];
    String pemail = pp[11];
    String pprop = pp[14];
    String kabkot = pdaerahkerja.replace("Kabupaten", "").replace("Kota", "").trim();
    String nmphk = phk.Penjamin(ida);
    String nmdeb = phk.Debitur(ida);
    nmphk =  nmphk.toUpperCase().substring(nmphk.indexOf(" ") + 1, nmphk.length());
    nmdeb =  nmdeb.toUpperCase().substring(nmdeb.indexOf(" ") + 1, nmdeb.length());
    String jumlahobyek = sert.jumlahObyek(ida);
    String[][] ppatobyek = sert.list(ida);
    
    long margin_left = 1170;
    long margin_top = 670;
    long margin_right = 1170;
    long margin_bottom = 670;
    long margin_footer = 0;
    int spacing_before = 0;
    int spacing_after = 0;
    double spacing_between = 1.0;
    double bataskanan = 6.7;
    String rgb = "000000";
    String font_name = "Verdana";
    int font_size = 11;
    String jdl = "Covernote";
    String ktgr = "nogaris";
    XWPFDocument document = new XWPFDocument();
    docx.PagesizeMargin(document, margin_left, margin_top, margin_right, margin_bottom, margin_footer);
    docx.prop(document, jdl);
    this.kop(document, font_name, pnama, kabkot, palamat, pprop, ptelp, php, pemail);
    Kepala(document,font_name, font_size, spacing_between, ktgr, kabkot, dtbank.namaLengkapBank(bank.toLowerCase()));
    
    XWPFParagraph paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"left",0, ktgr,rgb);
    XWPFRun run1 = docx.huruf(paragraph,font_name,font_size);
    
    run1.addBreak();
    // The break before this text separates the introduction from the heading table, as with the
    // salutation in CreateVer1.
    run1.setText("Yang bertanda tangan dibawah ini, saya");
    run1.addBreak();
    
    // Fills the three rows with the officer name, the fixed title Notaris/PPAT and palamat. The
    // table is placed between the introduction line and the salutation, because tables and
    // paragraphs are appended in call order.
    this.PPATDetailTable(document,font_name, font_size, spacing_between, ktgr, pnama,"Notaris/PPAT",palamat);

    paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"left",0, ktgr,rgb);
    run1 = docx.huruf(paragraph,font_name,font_size);
    
    run1.addBreak();
    run1.setText("Dengan hormat,");
    run1.addBreak();

    paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"both",0, ktgr,rgb);
    run1 = docx.huruf(paragraph,font_name,font_size);
    run1.setText("Dengan ini menerangkan bahwa telah ditandatangani akta"+"\t"+
        "dihadapan saya, Notaris – P.P.A.T., dengan beberapa data sebagai berikut :");
    run1.addTab();
    run1.addBreak();
    this.Isi(document, font_name, font_size, spacing_between, ktgr, janji, janjino, janjitgl, skmhtnom, skmhttgl, nmdeb, nmphk, hutang, jumlahobyek, ppatobyek);
    
    paragraph = docx.ParagraphCreateDoc(document,spacing_before,spacing_after,spacing_between,bataskanan,"both",0, ktgr,rgb);
    run1 = docx.huruf(paragraph,font_name,font_size);
    
    run1.setText("Cover note ini diberikan mendahului salinan dari akta");
    run1.addTab();
    run1.addBreak();

    // Continues the same paragraph. Each sentence is followed by a tab and a break, so the next
    // setText starts on a new line.
    run1.setText("sebagaimana tersebut diatas yang segera akan dikirim setelah selesai dikerjakan.");
    run1.addTab();
    run1.addBreak();
    
    run1.setText("Demikian cover note ini kami buat untuk dipergunakan sebagaimana diperlukan dan untuk menjadikan periksa adanya.");
    run1.addTab();
    run1.addBreak();
    
    docx.ttdPPAT(document, font_name, font_size, spacing_between, ktgr, pnama);
    // Given the same name arguments as in CreateVer1, Covernote followed by the deed id, so both
    // variants for one deed pass identical folder and name values to docx.lokFile.
    hsl = docx.lokFile(document, lokf,lokf,pp[0],jdl+ida);

    return hsl;
  }
  /**
   * Writes the letterhead as one centered paragraph made of successive 12-point runs: bold name,
   * bold office title, address, contact line, then region and province. A double bottom border
   * closes it. The last run created is returned.
   */
  public XWPFRun kop(XWPFDocument document, String font_name, String nama, String daerahkerja, String alamat, String propinsi, String telp, String hp, String email)
  {
    XWPFParagraph paragraph = document.createParagraph();
    XWPFRun run = paragraph.createRun();
    
    paragraph.setAlignment(ParagraphAlignment.CENTER);
    paragraph.setSpacingBetween(1.0);
    run = docx.huruf(paragraph,font_name,12);
    run.setBold(true);
    run.setText(nama);
    run.addBreak();
    
    paragraph.setAlignment(ParagraphAlignment.CENTER);
    paragraph.setSpacingBetween(1.0);
    run = docx.huruf(paragraph,font_name,12);
    run.setBold(true);
    run.setText("NOTARIS - PEJABAT PEMBUAT AKTA TANAH");
    run.addBreak();
    
    paragraph.setAlignment(ParagraphAlignment.CENTER);
    paragraph.setSpacingBetween(1.0);
    run = docx.huruf(paragraph,font_name,12);
    run.setText("Alamat : "+alamat);
    run.addBreak();
    
    paragraph.setAlignment(ParagraphAlignment.CENTER);
    paragraph.setSpacingBetween(1.0);
    run = docx.huruf(paragraph,font_name,12);
    // Each contact item is printed only when it is non-empty, and a null value throws
    // NullPointerException here. Telp and hp share one line. Email gets breaks before and after
    // it; without an email no break follows, so the region text continues on the contact line.
    if (!telp.equals(""))
    {
      run.setText("Telp/Fax "+telp+" ");      
    }
    if (!hp.equals(""))
    {
      run.setText("No. Hp. : "+hp);
    }
    if (!email.equals(""))
    {
      run.addBreak();
      run.setText("Email : "+email);
      run.addBreak();
    }
    
    paragraph.setAlignment(ParagraphAlignment.CENTER);
    paragraph.setSpacingBetween(1.0);
    run = docx.huruf(paragraph,font_name,12);
    // The region is the bare kabkot name from the caller, e.g. "Bandung - " followed by pprop.
    run.setText(daerahkerja+" - "+propinsi);
    run.addBreak();
    
    // The border belongs to the paragraph, so the double rule runs beneath the whole letterhead
    // block.
    paragraph.setBorderBottom(Borders.DOUBLE);
    return run;
  }
  /**
   * Lays out the letter heading as a borderless 7x4 table. Place and date sit top right, the Nomor
   * and Perihal rows sit on the left, and the addressee block (Kepada Yang Terhormat, Bapak
   * Pimpinan, bank name, Di, Tempat) runs down the right column.
   */
  public void Kepala(XWPFDocument document, String font_name, int font_size, double spacing_between, String ktgr, String daerahkerja, String bank) 
  {
    XWPFTable tbl = document.createTable(7,4);
    // With its borders removed, the table serves only as an invisible alignment grid.
    tbl.getCTTbl().getTblPr().unsetTblBorders();
    
    // Widths are set only on the first row's cells, totalling 1240 + 220 + 3940 + 4240 = 9640. The
    // fixed layout set below keeps Word from resizing the columns to fit their content.
    CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
    tblWidth.setW(BigInteger.valueOf(1240));

    CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
    tblWidth1.setW(BigInteger.valueOf(220));

    CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
    tblWidth2.setW(BigInteger.valueOf(3940));

    CTTblWidth tblWidth3 = tbl.getRow(0).getCell(3).getCTTc().addNewTcPr().addNewTcW();
    tblWidth3.setW(BigInteger.valueOf(4240));

    CTTbl ctTblo = tbl.getCTTbl();
    CTTblPr ctTblPro = ctTblo.getTblPr();
    CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
    layoutType.setType(STTblLayoutType.FIXED);

    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat formatteryear = new SimpleDateFormat("yyyy");
    Date date = new Date();
    
    XWPFTableRow row = tbl.getRow(0);
    XWPFTableCell cell = row.getCell(0);
    // Every cell gets its own paragraph from docx.CreateParagraphCellSurat and a run from
    // docx.huruf, even where no text is set.
    XWPFParagraph paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
    XWPFRun run = docx.huruf(paragraph, font_name, font_size);

    cell = row.getCell(1);
    paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
    run = docx.huruf(paragraph, font_name, font_size);

    cell = row.getCell(2);
    paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
    run = docx.huruf(paragraph, font_name, font_size);

    cell = row.getCell(3);
    paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
    run = docx.huruf(paragraph, font_name, font_size);
    // Place line, e.g. "Bandung, " followed by today's dd-MM-yyyy date converted by
    // docx.ConvertDMYtoDMonthY.
    run.setText(daerahkerja+", "+docx.ConvertDMYtoDMonthY(formatter.format(date)));

    row = tbl.getRow(1);
    cell = row.getCell(0);
    paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
    run = docx.huruf(paragraph, font_name, font_size);
    run.setText("Nomor");

    cell = row.getCell(1);
    paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
    run = docx.huruf(paragraph, font_name, font_size);
    run.setText(":");

        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        // The number itself is fifteen spaces. Only "/", the current four-digit year from
        // formatteryear and a period follow it.
        run.setText("               " + "/" + formatteryear.format(date) + ".");

        cell = row.getCell(3);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        row = tbl.getRow(2);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("Perihal");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText(":");


        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        // Bold subject in the middle column, while the right column of the same row starts the
        // addressee block.
        run.setText("COVER NOTE");

        cell = row.getCell(3);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("Kepada Yang Terhormat");

        row = tbl.getRow(3);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");


        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(3);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("Bapak Pimpinan");

        row = tbl.getRow(4);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(3);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        // The bank name passed in by the caller, set bold as the addressee.
        run.setText(bank);

        row = tbl.getRow(5);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(3);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("Di");

        row = tbl.getRow(6);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("");

        cell = row.getCell(3);
        // Last addressee line, underlined. Unlike the other cells, it passes 500 rather than 0 as
        // the numeric argument to CreateParagraphCellSurat.
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 500, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setUnderline(UnderlinePatterns.SINGLE);
        run.setText("Tempat");
    }
    
    /**
     * Writes the deed data as a borderless 5x3 table of numbered label, colon and value. The rows
     * cover the deed title with its number and date, the power of attorney with its number and
     * date, the debtor, the guarantor, the secured amount and the land objects. Dates arrive as
     * year-month-day strings and are converted by docx.ConvertYMDtoDMonthY.
     */
    public void Isi(XWPFDocument document, String font_name, int font_size, double spacing_between, String ktgr, 
        String janji, String janjino, String janjitgl, String skmhtno, String skmhttgl, String nmdebitur, String nmpenjamin, String hutang, String jumlahobyek, String[][] obyek) 
    {
        XWPFTable tbl = document.createTable(5, 3);
        tbl.getCTTbl().getTblPr().unsetTblBorders();

        CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
        // First-row widths total 2640 + 220 + 6640 = 9500 and are kept by the fixed layout below.
        tblWidth.setW(BigInteger.valueOf(2640));

        CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
        tblWidth1.setW(BigInteger.valueOf(220));

        CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
        tblWidth2.setW(BigInteger.valueOf(6640));

        CTTbl ctTblo = tbl.getCTTbl();
        CTTblPr ctTblPro = ctTblo.getTblPr();
        CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
        layoutType.setType(STTblLayoutType.FIXED);

        XWPFTableRow row = tbl.getRow(0);
        XWPFTableCell cell = row.getCell(0);
        XWPFParagraph paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        XWPFRun run = docx.huruf(paragraph, font_name, font_size);
        run.setText("1. Judul Akta");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText(":");


        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText(janji);

        // A fresh run from docx.huruf, on which setBold is not called, continues in the same cell
        // after the bold title. Each tab is followed by a break, so Nomor and Tanggal each start a
        // new line.
        run = docx.huruf(paragraph, font_name, font_size);
        run.addTab();
        run.addBreak();
        run.setText("Nomor   :" + janjino + ".");
        run.addTab();
        run.addBreak();
        run.setText("Tanggal :" + docx.ConvertYMDtoDMonthY(janjitgl) + ".");
        run.addTab();
        run.addBreak();

        // Bold again for the second document title in the same cell, followed by its own number
        // and date lines.
        run = docx.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText("Surat Kuasa Membebankan Hak Tanggungan");

        run = docx.huruf(paragraph, font_name, font_size);
        run.addTab();
        run.addBreak();
        run.setText("Nomor   :" + skmhtno + ".");
        run.addTab();
        run.addBreak();
        run.setText("Tanggal :" + docx.ConvertYMDtoDMonthY(skmhttgl) + ".");
        run.addTab();

        

        row = tbl.getRow(1);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("2. Nama Debitur");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText(":");


        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        // A period is appended to the name already stripped and uppercased by the caller.
        run.setText(nmdebitur + ".");

        run = docx.huruf(paragraph, font_name, font_size);
        run.addTab();

        row = tbl.getRow(2);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("3. Nama Penjamin");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText(":");


        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setBold(true);
        run.setText(nmpenjamin + ".");


        run = docx.huruf(paragraph, font_name, font_size);
        run.addTab();


        row = tbl.getRow(3);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("4. Nilai Pengikatan");

        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText(":");

        cell = row.getCell(2);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        // The amount string is passed through docx.uraiFormatUang before it is printed.
        run.setText(docx.uraiFormatUang(hutang));
        run.addTab();

        row = tbl.getRow(4);
        cell = row.getCell(0);
        paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
        run = docx.huruf(paragraph, font_name, font_size);
        run.setText("5. Obyek");

      cell = row.getCell(1);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(":");

      cell = row.getCell(2);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      // xhelp.terbilang spells out the object count, and "bidang" follows it directly. Every
      // object description below is appended to this one run in the value cell.
      run.setText(xhelp.terbilang(jumlahobyek) + "bidang tanah sebagaimana tersebut ");
      run.addTab();
      run.addBreak();

      // Entry 26 is read, so each row of obyek needs at least 27 entries, and a shorter row throws
      // ArrayIndexOutOfBoundsException. An empty array leaves only the count sentence.
      if (obyek.length != 0) {
        // For each object: entry 1 goes through docx.jenis, entries 2 and 9 give number and area,
        // 3 the holder, 4 the province, 5 the regency or city, 6 the district and 7 the village.
        for (int idx = 0; idx < obyek.length; idx++) {
          if (obyek[idx][26].equals("analog")) {
            run.setText(docx.jenis(obyek[idx][1]) + " Nomor " + obyek[idx][2] + " Seluas " + obyek[idx][9] + " M2.");
          } else {
            run.setText(docx.jenis(obyek[idx][1]) + " Nomor " + obyek[idx][2] + " Seluas " + obyek[idx][9] + " M2.");
          }
          run.addTab();
          run.addBreak();
          run.setText("tertulis atas nama " + obyek[idx][3] + ".");
          run.addTab();
          run.addBreak();
          run.setText("yang terletak di dalam :");
          run.addTab();
          run.addBreak();
          run.setText("Propinsi              : " + obyek[idx][4] + ".");
          run.addTab();
          run.addBreak();
          String kabkot = "";
          // The label is Kota when entry 5 contains "kota" in any case, otherwise Kabupaten. The
          // value keeps what follows the first space, so "Kota Bandung" prints as label Kota with
          // value "Bandung".
          if (obyek[idx][5].toLowerCase().contains("kota")) {
            kabkot = "Kota";
          } else {
            kabkot = "Kabupaten";
          }
          run.setText(kabkot + "          : " + obyek[idx][5].substring(obyek[idx][5].indexOf(" ") + 1, obyek[idx][5].length()));
          run.addTab();
          run.addBreak();
          run.setText("Kecamatan          : " + obyek[idx][6]);
          run.addTab();
          run.addBreak();
          run.setText("Desa/Kelurahan   : " + obyek[idx][7]);
          run.addTab();
          run.addBreak();
        }
      }
    }
    
    
    /**
     * Writes a borderless 3x3 table of Nama, Jabatan and Alamat, with a colon column and values
     * ending in a period. Label cells pass 400 and colon cells pass "tengah" to
     * CreateParagraphCellSurat; value cells pass "left" and 0.
     */
    public void PPATDetailTable(XWPFDocument document, String font_name, int font_size, double spacing_between, String ktgr, String nama, String jabatan, String alamat) 
    {
      XWPFTable tbl = document.createTable(3, 3);
      tbl.getCTTbl().getTblPr().unsetTblBorders();

      CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
      // First-row widths total 2880 + 220 + 7200 = 10300, wider than the Isi table's 9500, and are
      // kept by the fixed layout below.
      tblWidth.setW(BigInteger.valueOf(2880));

      CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
      tblWidth1.setW(BigInteger.valueOf(220));

      CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
      tblWidth2.setW(BigInteger.valueOf(7200));

      CTTbl ctTblo = tbl.getCTTbl();
      CTTblPr ctTblPro = ctTblo.getTblPr();
      CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
      layoutType.setType(STTblLayoutType.FIXED);

      XWPFTableRow row = tbl.getRow(0);
      XWPFTableCell cell = row.getCell(0);
      XWPFParagraph paragraph = docx.CreateParagraphCellSurat(cell, "left", 400, ktgr, spacing_between);
      XWPFRun run = docx.huruf(paragraph, font_name, font_size);
      run.setText("Nama");

      cell = row.getCell(1);
      paragraph = docx.CreateParagraphCellSurat(cell, "tengah", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(":");


      cell = row.getCell(2);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(nama + ".");

      row = tbl.getRow(1);
      cell = row.getCell(0);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 400, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText("Jabatan");

      cell = row.getCell(1);
      paragraph = docx.CreateParagraphCellSurat(cell, "tengah", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(":");


      cell = row.getCell(2);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(jabatan + ".");

      row = tbl.getRow(2);
      cell = row.getCell(0);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 400, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText("Alamat");

      cell = row.getCell(1);
      paragraph = docx.CreateParagraphCellSurat(cell, "tengah", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(":");


      cell = row.getCell(2);
      paragraph = docx.CreateParagraphCellSurat(cell, "left", 0, ktgr, spacing_between);
      run = docx.huruf(paragraph, font_name, font_size);
      run.setText(alamat + ".");
    }
    
}
