/*
 * Builds a Word document for a "Surat Kuasa Membebankan Hak Tanggungan" deed with Apache POI,
 * using records looked up by a deed id. Convert drives the whole flow. It reads the deed, the
 * official, the parties, the land objects and the witnesses through the helper objects held in
 * fields. It then writes the sections into one XWPFDocument strictly in reading order, because
 * createParagraph and createTable append to the end of the body. kop, waktuAkta, pihak2 and Janji
 * each write one fixed section and are called from Convert at their place in that sequence. The
 * finished document goes to docx.lokFile, whose result Convert returns; main runs one conversion
 * and prints that result.
 */
package obtatia.xsht.nvp;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

import obtatia.help.XSHelp;
import obtatia.xsht.Akta;
import obtatia.xsht.Docx;
import obtatia.xsht.Pihak;
import obtatia.xsht.Ppat;
import obtatia.xsht.Sertipikat;
import obtatia.xsht.Staff;

/**
 * Each instance owns its own set of lookup and formatting helpers, and every call to Convert
 * builds a fresh XWPFDocument, so one instance can convert several deeds in turn.
 */
public class SKMHT {
    /**
     * Helper objects created once per SKMHT and shared by Convert and the section builders; docx
     * supplies the paragraph, run, table and file helpers that every section writes through.
     */
    XSHelp xhelp = new XSHelp();
    Docx docx = new Docx();
    Ppat notppat = new Ppat();
    Akta akta = new Akta();
    Pihak phk = new Pihak();
    DataBank dtbank = new DataBank();
    Sertipikat sert = new Sertipikat();
    Staff staff = new Staff();
        
    String hsl = "";
    /**
     * Runs a single conversion with a fixed output root and deed id and prints whatever Convert
     * returns.
     */
    public static void main(String[] args) throws ClassNotFoundException, IOException, Exception {
        System.out.println("ObtaTia");
        SKMHT skmht=new SKMHT();
        // The third argument "notaris" makes kop and the appearer paragraph use the Notaris
        // wording; only "ppat" switches both to the PPAT wording.
        System.out.println(skmht.Convert("X:\\XSATRIYA\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\","260918122413","notaris"));

    }
    
    /**
     * lokf is the output location and is passed twice to docx.lokFile, ida keys every lookup
     * (deed, parties, objects, value), and ktgrakta selects PPAT or Notaris wording. Returns the
     * lokFile result and propagates any exception from the lookups or from date parsing.
     */
    public String Convert(String lokf,String ida, String ktgrakta) throws ClassNotFoundException, IOException, Exception{
                    
                    // ak is positional: the fixed indexes read below are the only link to the
                    // columns returned by akta.detail, so a change in that order silently puts
                    // wrong values into the deed text.
                    String []ak=akta.detail(ida);
                    String idnp=ak[0];
                    String nom=ak[1];
                    String tgl=ak[2];
                    // The split date is used as day at index 0, month at 1 and year at 2
                    // throughout this class; here only the year is kept, as thn for the title.
                    String []tg=xhelp.ConvertYMDtoDMY(tgl, "-");
                    String thn=tg[2];
                    String jam=ak[3];
                    String bank=ak[7];
                    String bankcabang=ak[8];
                    String janji=ak[9];
                    String janjino=ak[10];
                    String janjitgl=ak[11];
                    // The agreement date is split the same way and printed in the paragraph that
                    // begins "tertanggal".
                    String []jtg=xhelp.ConvertYMDtoDMY(janjitgl, "-");
                    
                    String hutang=ak[15];
                    String tanggunganperingkat=ak[16];
                    
                    
                    String saksi1=ak[19];
                    String saksi2=ak[20];
                    // apht_create decides the deadline wording near the end: "n" refers to the
                    // credit agreement, any other value prints a date 30 days after tgl.
                    String apht_create=ak[22];
                    
                    // pp holds the notary/PPAT record for the deed's idnp; pp[0] is later passed
                    // to lokFile along with the output location.
                    String []pp=notppat.detail(idnp);
                    String pnama=pp[1];
                    String pdaerahkerja=pp[2];
                    String pskno=pp[3];
                    String psktgl=pp[4];
                    String palamat=pp[8];
                    String ptelp=pp[9];
                    String pemail=pp[11];
                    // jumlahobyek stays a string because it is printed both as digits and through
                    // xhelp.terbilang. ppatobyek is passed to docx.obyek and again to Janji for
                    // docx.obyek2, so the same rows appear twice.
                    String jumlahobyek=sert.jumlahObyek(ida);
                    String [][] ppatobyek=sert.list(ida);
                    
                    // The four names are printed unchanged in the body (nmdeb in bold) and
                    // reshaped only later, just before the signature block.
                    String nmphk=phk.Penjamin(ida);
                    String nmphksetuju=phk.PenjaminPersetujuan(ida);
                    String nmdeb=phk.Debitur(ida);
                    String nmdebsetuju=phk.DebiturPersetujuan(ida);
                    
                    
                   
                    // ktgr and warna are fixed here and passed to every paragraph helper;
                    // ktgrakta, not ktgr, is what picks the PPAT or Notaris wording.
                    String ktgr="nogaris" ;
                    String warna="hitam";
                    String jdlSingkat="SKMHT";
                    String font_name="Bookman Old Style";
                    int font_size=12;
                    String jdl="Surat Kuasa Membebankan Hak Tanggungan";
                    
                    // Page size, margins and properties are applied before any content. Every
                    // later call appends, so the order of the statements below is the order of the
                    // printed deed.
                    XWPFDocument document = new XWPFDocument();
                    docx.PagesizeMargin(document);
                    docx.prop(document, jdlSingkat);
                    
                    // The work area is upper-cased only for the header; the body at "dengan daerah
                    // kerja" prints it as stored.
                    kop(document,font_name, ktgrakta,pnama,pdaerahkerja.toUpperCase(),pskno,psktgl, palamat,ptelp,pemail);
                    docx.judul(document,font_name,jdl,nom,thn);
                    // The opening paragraph: waktuAkta writes the date and time into run2 first,
                    // so that text shares this paragraph with the appearer sentence that follows.
                    XWPFParagraph paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    XWPFRun run2 = docx.huruf(paragraph,font_name,font_size);
                    
                    waktuAkta(run2,nom,tgl,jam);
                    
                    // XWPFRun.setText(String) appends another text element instead of replacing,
                    // so consecutive setText calls on one run join into one sentence.
                    run2.setText("hadir dihadapan saya, ");
                    // Bold is a property of a whole run, so the official's name gets its own run
                    // from docx.huruf and plain text resumes in the next run.
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setBold(true);
                    run2.setText(docx.nama_gelar_uraian(pnama));
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText(", yang berdasarkan "+docx.ktgrSkBadan(ktgrakta)+" ");
                    run2.setText("Nomor "+pskno+", ");
                    // The decree date is printed as day, month name from AngkaBulan and year, in
                    // contrast with the header, which prints psktgl as stored.
                    String []tgsk=xhelp.ConvertYMDtoDMY(psktgl, "-");
                    run2.setText("Tanggal "+tgsk[0]+" "+xhelp.AngkaBulan(tgsk[1])+" "+tgsk[2]+" ");
                    run2.setText("diangkat sebagai ");
                    // Any ktgrakta other than "ppat" gives the Notaris wording, matching the
                    // branch in kop.
                    if(ktgrakta.equals("ppat")){run2.setText("Pejabat Pembuat Akta Tanah, yang selanjutnya disebut PPAT");}
                    else{run2.setText("Notaris");}
                    run2.setText(", dengan daerah kerja ");
                    run2.setText(pdaerahkerja);
                    run2.setText(" dan berkantor di "+palamat);
                    run2.setText(" dengan dihadiri oleh saksi-saksi yang Saya kenal dan akan disebut pada bagian akhir akta ini :");
                    run2.addTab();
                    docx.pihak(document, font_name, font_size, ktgr, warna,"I",phk.listPihak(ida,"penjamin"));
                    
                    paragraph = docx.CreateParagraph(document,"both",440,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setText("Selanjutnya disebut Pemberi Kuasa.");
                    run2.addTab();run2.addBreak();
                    
                    // Bank and branch are lower-cased for every bank lookup here, in uraiBank and
                    // in ttdpihak, so all three use the same keys.
                    pihak2(document,font_name,font_size,ktgr,warna,bank.toLowerCase(),bankcabang.toLowerCase());
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText("Para penghadap dikenal oleh Saya.");
                    run2.addTab();run2.addBreak();
                    run2.setText("Pemberi kuasa menerangkan dengan ini memberi kuasa kepada Penerima Kuasa.");
                    run2.addTab();run2.addBreak();
                    // The run of dashes followed by "KHUSUS" closes the grant paragraph before the
                    // scope of the power starts in a new paragraph.
                    run2.setText("-------------------------------------- KHUSUS ");
                    run2.addTab();
                    
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setText("Untuk membebankan Hak Tanggungan guna menjamin pelunasan utang : ");
                    // The debtor name is written in bold in its own run, followed by a plain run
                    // for the semicolon and "selaku Debitor".
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setBold(true);run2.setText(nmdeb);
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setText(";");run2.addTab();run2.addBreak();run2.setText("selaku Debitor sejumlah ");
                    // hutang from the deed record is the debt amount; the ceiling value printed
                    // further down comes from sert.harga(ida), not from this figure.
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setBold(true);run2.setText(docx.uraiFormatUang(hutang));
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.addTab();run2.addBreak();run2.setText("Sejumlah uang yang dapat di tentukan di kemudian hari berdasarkan perjanjian utang-piutang yang ditandatangani oleh Debitor/Pemberi Kuasa dengan ;");run2.addTab();run2.addBreak();
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    
                    // The creditor is described by dtbank.uraiBank in bold, then a plain run
                    // continues with the evidence list headed by the agreement type and number.
                    run2.setBold(true);run2.setText(dtbank.uraiBank(bank.toLowerCase()));run2 = docx.huruf(paragraph,font_name,font_size);run2.setText("; ");
                    run2.addTab();run2.addBreak();run2.setText("Selaku Kreditor dan dibuktikan dengan :");run2.addTab();run2.addBreak();
                    run2.setText("- "+janji+" Nomor :"+janjino+". ");run2.addTab();
                    paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
                    
                    // Day and year are spelled out with terbilang, the month is named with
                    // AngkaBulan, and the numeric date follows in brackets as day-month-year.
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setText("tertanggal "+xhelp.terbilang(jtg[0])+" "+xhelp.AngkaBulan(jtg[1])+" "+xhelp.terbilang(jtg[2])+" ("+jtg[0]+"-"+jtg[1]+"-"+jtg[2]+"), ");
                    run2.setText("yang dibuat dihadapan saya, selaku Notaris.");
                    run2.addTab();
                    
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText("yang surat asli resminya diperlihatkan kepada Saya dan penambahan, perubahan, perpanjangan serta pembaharuannya yang mungkin diadakan kemudian sampai sejumlah nilai Tanggungan ");run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setBold(true);
                    // docx.peringkatTanggungan turns the rank value ak[16] into the bold wording
                    // that precedes "sebesar".
                    run2.setText(docx.peringkatTanggungan(tanggunganperingkat));
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText(" sebesar ");
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setBold(true);
                    
                    // The ceiling amount is fetched separately through sert.harga for this deed
                    // and formatted with the same uraiFormatUang used for the debt.
                    run2.setText(docx.uraiFormatUang(sert.harga(ida)));
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText(";");run2.addTab();run2.addBreak();
                    
                    // With jumlahobyek "2" the text reads "2 (" plus terbilang("2") with its
                    // spaces trimmed plus ")", so digits and words always show the same count.
                    run2.setText("Atas obyek Hak Tanggungan berupa "+jumlahobyek+" ("+xhelp.terbilang(jumlahobyek).trim()+") ");run2.addTab();run2.addBreak();
                    run2.setText("Hak atas tanah yang diuraikan dibawah ini : ");run2.addTab();
                    
                    // The land objects are written as their own block between the count line and
                    // the "Sertipikat ... diperlihatkan" paragraph.
                    docx.obyek(document, font_name, font_size, ktgr, warna, ppatobyek);
                    paragraph = docx.CreateParagraph(document,"both",220,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText("Sertipikat dan bukti pemilikan yang disebutkan diatas diperlihatkan kepada Saya, Notaris, untuk keperluan pembuatan Surat Kuasa Membebankan Hak Tanggungan ini ;");
                    run2.addTab();run2.addBreak();
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText("Obyek Hak Tanggungan ini meliputi pula :");run2.addTab();run2.addBreak();
                    run2.setText("- tanah beserta segala sesuatu yang ada diatasnya.");run2.addTab();
                    
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText("Kuasa untuk membebankan Hak Tanggungan ini meliputi kuasa untuk menghadap dimana perlu, memberikan keterangan-keterangan serta memperlihatkan dan menyerahkan surat-surat yang diminta, membuat/meminta dibuatkan serta menandatangani Akta Pemberian Hak serta surat-surat lain yang diperlukan, memilih domisili, memberi pernyataan bahwa obyek Hak Tanggungan betul milik Pemberi Kuasa, tidak tersangkut dalam sengketa, bebas dari sitaan dan dari beban-beban apapun, mendaftarkan Hak Tanggungan tersebut, memberikan dan menyetujui syarat-syarat atau aturan-aturan serta janji-janji yang disetujui oleh Pemberi Kuasa dalam Akta Pemberian Hak Tanggungan tersebut, sebagai berikut :");
                    run2.addTab();
                    
                    // Janji writes the whole list of promise clauses, including a second listing
                    // of the objects, before the closing paragraphs resume here.
                    Janji(document,font_name,font_size,ktgr,warna,ppatobyek);
                    
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);
                    run2.setText("Dan untuk pelaksanaan janji-janji tersebut memberikan kuasa yang diperlukan kepada Pemegang Hak Tanggungan didalam Akta Pemberian Hak Tanggungan.");
                    run2.addTab();
                    run2.addBreak();
                    // The deadline sentence is assembled across several setText calls on one run,
                    // so the branch below only inserts the middle part of one sentence.
                    run2.addBreak();run2.setText("Kuasa yang diberikan dengan akta ini tidak dapat ditarik kembali dan tidak berakhir karena sebab apapun kecuali oleh karena telah dilaksanakan pembuatan Akta Pemberian Hak Tanggungan selambat-lambatnya sampai ");
                    // With "n" the deadline is the end of the credit agreement; with any other
                    // value the date branch runs instead.
                    if(apht_create.equals("n")){
                    run2.setText("berakhirnya tanggal Perjanjian Kredit ");
                    }
                    else{
                    // tgl is checked for null before the equals calls so a missing date cannot
                    // throw; for null, "-", "null" or empty nothing is inserted and the sentence
                    // continues directly with "serta pendaftarannya".
                    if(tgl==null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")){}
                    else{
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // deadline: 30 days after the deed date
                    Calendar c = Calendar.getInstance(); 
                    // parse throws ParseException unless tgl starts with a yyyy-MM-dd date, and
                    // Convert passes that exception on. Calendar.add rolls over months and years:
                    // 2018-12-15 becomes 2019-01-14.
                    c.setTime(formatter.parse(tgl)); 
                    c.add(Calendar.DATE, 30);  
                    String newDate = formatter.format(c.getTime()); 
                    String []tgr=xhelp.ConvertYMDtoDMY(newDate, "-");
                    // The computed date is printed like the opening date, with day and year in
                    // digits followed by terbilang words and the month named by AngkaBulan.
                    run2.setText("tanggal "+tgr[0]+" ("+xhelp.terbilang(tgr[0]).trim()+") bulan "+xhelp.AngkaBulan(tgr[1])+" tahun "+tgr[2]+" ("+xhelp.terbilang(tgr[2]).trim()+") ");}}
                    run2.setText("serta pendaftarannya atau karena tanggal tersebut telah terlampaui tanpa dilaksanakan pembuatan Akta Pemberian Hak Tanggungan.");
                    run2.addTab();
                    run2.addBreak();run2.addBreak();
                    run2.setText("Akhirnya hadir juga turut dihadapan saya notaris dengan dihadiri para saksi saksi yang sama pada akhir akta ini ;");run2.addTab();

                    // A separate list of parties of type "saksi" appears here, before the two
                    // staff witnesses who are named at the close of the deed.
                    docx.saksiPihak(document, font_name, font_size, ktgr, warna,phk.listPihak(ida,"saksi"));
                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.addBreak();
                    run2.setText("Demikian akta ini dibuat dihadapan para pihak dan :");run2.addTab();
                    
                    // The two staff witnesses are looked up by the ids in ak[19] and ak[20] and
                    // numbered "1" and "2"; the same ids supply their names to the signature block
                    // through staff.getNama.
                    docx.saksi(document, font_name, font_size, ktgr, warna,staff.detail(saksi1),"1");
                    docx.saksi(document, font_name, font_size, ktgr, warna,staff.detail(saksi2),"2");


                    paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
                    run2 = docx.huruf(paragraph,font_name,font_size);run2.setText("sebagai saksi-saksi.");run2.addTab();
                    run2.addBreak();
                    // The closing statement is fixed text and includes the fixed count of two
                    // originals.
                    run2.setText("Sebagai saksi-saksi dan setelah dibacakan serta dijelaskan, maka sebagai bukti kebenaran pernyataan yang dikemukakan oleh Pemberi Kuasa dan Penerima Kuasa tersebut diatas, akta ini ditandatangani oleh Pemberi Kuasa, Penerima Kuasa, para saksi, dan Saya, Notaris sebanyak 2 (dua) rangkap asli terdiri dari 1 (satu) rangkap lembar pertama disimpan di kantor Saya, dan 1 (satu) rangkap lembar kedua disampaikan kepada Penerima Kuasa untuk dipergunakan sebagai dasar penandatanganan Akta Hak Tanggungan yang bersangkutan.");
                    run2.addTab();

                    // drop the first word of each name and upper-case the rest for the signature block
                    nmphk=nmphk.toUpperCase().substring(nmphk.indexOf(" ")+1,nmphk.length());
                    nmphksetuju=nmphksetuju.toUpperCase().substring(nmphksetuju.indexOf(" ")+1,nmphksetuju.length());
                    nmdeb=nmdeb.toUpperCase().substring(nmdeb.indexOf(" ")+1,nmdeb.length());
                    nmdebsetuju=nmdebsetuju.toUpperCase().substring(nmdebsetuju.indexOf(" ")+1,nmdebsetuju.length());
                    
                    // The signature block receives the reshaped grantor, debtor and consent names,
                    // the bank signatory from ttdpihak, both witness names, and ktgrakta and pnama
                    // for the official's line.
                    docx.ttdSKMHT(document,font_name,font_size,ktgr,warna,nmphk, nmphksetuju, dtbank.ttdpihak(bank.toLowerCase(),bankcabang.toLowerCase()), nmdeb, nmdebsetuju, staff.getNama(saksi1),staff.getNama(saksi2),ktgrakta,pnama);
                    
                    // The footer repeats the full title and the official, with the work area
                    // prefixed "Daerah Kerja".
                    docx.footer(document,font_name,jdl,pnama,"Daerah Kerja "+pdaerahkerja);
                    
                    // The file name is jdlSingkat plus the deed id, for example SKMHT260918122413
                    // for the id used in main.
                    return docx.lokFile(document,lokf,lokf,pp[0],jdlSingkat+ida);
            
    }
    
    /**
     * Writes the letterhead as a single centered paragraph with 1.5 spacing and line breaks
     * between its lines: the office title, the bold name, the work area, the decree line and the
     * address. It returns the last run written.
     */
    public XWPFRun kop(XWPFDocument document,String font_name, String ktgr, String nama, String daerahkerja,String skno, String sktgl,String alamat,String telp,String email){
        XWPFParagraph paragraph = document.createParagraph();
        XWPFRun run = paragraph.createRun();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        run = docx.huruf(paragraph,font_name,12);
        run.setBold(true);
        // "ppat" prints the office name and "(PPAT)" on two lines; any other value prints only
        // "NOTARIS".
        if(ktgr.equals("ppat")){ 
            run.setText("PEJABAT PEMBUAT AKTA TANAH");
            run.addBreak();
            run.setText("(PPAT)"); 
            run.addBreak();
        }
        else{
            run.setText("NOTARIS");
            run.addBreak();
        }
        // These calls act on the same paragraph and set the same values again, so alignment and
        // spacing stay unchanged for the whole header.
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        run = docx.huruf(paragraph,font_name,12);
        run.setBold(true);run.setText(nama);run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        run = docx.huruf(paragraph,font_name,12);
        run.setText("Daerah Kerja : "+daerahkerja);run.addBreak();
        // docx.ktgrSkKop supplies the decree label for ktgr; the number and the unformatted decree
        // date follow on the next line.
        run.setText(docx.ktgrSkKop(ktgr));
        run.addBreak();
        run.setText("Nomor : "+skno+", Tanggal : "+sktgl);
        run.addBreak();
        paragraph.setAlignment(ParagraphAlignment.CENTER);
        paragraph.setSpacingBetween(1.5);
        run = docx.huruf(paragraph,font_name,12);
        run.setText(alamat);
        // telp must not be null. An empty string leaves out the phone part, so the line ends with
        // the address.
        if(!telp.equals(""))
        {run.setText(", Telp/Fax "+telp);}
        // The double bottom border belongs to the paragraph, so it is drawn once under the entire
        // header block.
        paragraph.setBorderBottom(Borders.DOUBLE);
        return run;
    }
    
    /**
     * Writes the opening "Pada hari ini" line and, when a time is known, the "Pada pukul" line
     * into the caller's run. With no deed number or no usable date it writes a blank template line
     * instead, leaving space to fill in by hand.
     */
    public void waktuAkta(XWPFRun run,String nom,String tgl,String jam) throws ClassNotFoundException, IOException, InvalidFormatException, Exception{
        String tfmenit;
        String fhari="";
        String fmenit;
        // An empty deed number always produces the blank template, even when a date is present.
        if(!nom.equals("")){
                if(tgl==null || tgl.equals("-") || tgl.equals("null") || tgl.equals("")){
                    run.setText("Pada hari ini,                , tanggal                                                , bulan                          , tahun                                                          . ");
                    run.addBreak();
                    run.addBreak();
                }
                else{
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // Date.getDay returns 0 for Sunday up to 6 for Saturday; for 2018-09-26 it
                    // gives 3, and "3" is passed to AngkaHari for the day name.
                    int ifhari = formatter.parse(tgl).getDay();
                    fhari = xhelp.AngkaHari(Integer.toString(ifhari));
                    
                    String []tg=xhelp.ConvertYMDtoDMY(tgl, "-");
                    run.setText("Pada hari ini, "+fhari+", tanggal "+tg[0]+" ("+xhelp.terbilang(tg[0]).trim()+") bulan "+xhelp.AngkaBulan(tg[1])+" tahun "+tg[2]+" ("+xhelp.terbilang(tg[2]).trim()+").");run.addTab();
                    run.addBreak();

                    // jam is expected as "HH:mm..."
                    if(!jam.equals("")){
                        // A non-empty jam must have at least five characters: minutes come from
                        // positions 3-4 and hours from 0-1, so "14:05:00" gives fmenit "05" and
                        // jam "14".
                        fmenit=jam.substring(3, 5);
                        jam=jam.substring(0,2);
                    }
                    else{
                        fmenit="00";
                        jam="00";
                    }

                    // Whole hours get no "lewat ... menit" phrase, so 09:00 reads only as the
                    // spelled-out hour.
                    if(fmenit.equals("00")){
                        tfmenit="";
                    }
                    else{
                        tfmenit="lewat "+xhelp.terbilang(fmenit).trim()+" menit";
                    }
                    // An empty or "00:00" time writes just "Pada pukul " with no time, tab or
                    // break, leaving the time to be filled in later.
                    if(jam.equals("00") && fmenit.equals("00")){
                        run.setText("Pada pukul "); 
                    }
                    else{
                        // For "14:05" this prints "14.05 WIB" followed by the hour from terbilang
                        // and the minutes phrase in brackets, then ends the line.
                        run.setText("Pada pukul "+jam+"."+fmenit+" WIB ("+xhelp.terbilang(jam)+tfmenit+" Waktu Indonesia Barat).");run.addTab();
                        run.addBreak();
                    }
                }
            }else
            {
                // Same blank template as the missing-date case, used when the deed has no number.
                run.setText("Pada hari ini,                , tanggal                                                , bulan                          , tahun                                                          . ");
                run.addBreak();
                run.addBreak();
            }
    }
    
    /**
     * Writes party II as a borderless one-row, two-column table: the bold "II." label sits in the
     * narrow left cell and the bank's party description in the right cell, so the layout lines up
     * with party I.
     */
    public void pihak2(XWPFDocument document,String font_name,int font_size,String ktgr,String warna,String bank,String bankcabang){
        
        XWPFTable tbl = document.createTable(1, 2);
        // Removing the table borders leaves only the text visible, matching the plain paragraphs
        // around it.
        tbl.getCTTbl().getTblPr().unsetTblBorders();
        // The first cell's width is set to 420 in DXA units (twentieths of a point, so 21 pt),
        // which keeps the label column narrow.
        CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();tblWidth.setW(BigInteger.valueOf(420L));tblWidth.setType(STTblWidth.DXA);
        XWPFTableRow row = tbl.getRow(0);
        XWPFTableCell cell = row.getCell(0);
        XWPFParagraph paragraph = docx.CreateParagraphCell(cell,"left",0,ktgr,warna);
        XWPFRun run = docx.huruf(paragraph,font_name,font_size);
        run.setBold(true);run.setText("II.");
        cell = row.getCell(1);
        paragraph = docx.CreateParagraphCell(cell,"both",0,ktgr,warna);
        // dtbank.pihak writes the bank and branch description into the right cell's paragraph; the
        // closing sentence is appended after it in the same paragraph.
        dtbank.pihak(paragraph,font_name,font_size,bank,bankcabang);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("Selanjutnya disebut Penerima Kuasa.");
        run.addTab();
    }
    
    /**
     * Writes a fixed list of 15 promise clauses. Each clause is split into a bullet line passed 0
     * to CreateParagraph and a continuation paragraph passed 200. The object rows are listed again
     * inside the first clause.
     */
    public void Janji(XWPFDocument document,String font_name,int font_size,String ktgr,String warna,String [][] ppatobyek){
        XWPFParagraph paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        XWPFRun run = docx.huruf(paragraph,font_name,font_size);
        // Each bullet line ends mid-sentence; the sentence continues in the paragraph created
        // next.
        run.setText("• Janji bahwa pelunasan uang dijamin dapat dilakukan dengan");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("cara angsuran yang besarnya sama dengan nilai masing-masing hak atas tanah yang merupakan bagian obyek Hak Tanggungan yang akan disebut di bawah ini, dan yang akan dibebaskan dari Hak Tanggungan tersebut, sehingga kemudian Hak Tanggungan itu hanya membebani sisa obyek Hak Tanggungan untuk menjamin sisa utang yang belum dilunasi :");run.addTab();run.addBreak();
        
        // The objects are inserted between the first clause's text and the second bullet, using
        // docx.obyek2 with the same rows Convert passed to docx.obyek.
        docx.obyek2(document, font_name, font_size, ktgr, warna, ppatobyek);
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji bahwa dalam obyek Hak Tanggungan kemudian dipecah");run.addTab();
        
        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("sehingga Hak Tanggungan membebani beberapa hak atas tanah. Debitor dapat melakukan pelunasan utang yang dijamin dengan Hak Tanggungan dengan cara angsuran yang besarnya sama dengan nilai masing-masing hak atas tanah tersebut, yang akan di bebaskan dari Hak Tanggungan, sehingga kemudian Hak Tanggungan itu hanya membebani sisa obyek. Hak tanggungan untuk menjamin sisa utang yang belum dilunasi. Nilai masing-masing hak atas tersebut akan ditentukan berdasarkan kesepakatan antara Pihak Pertama dengan Pihak Kedua ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji yang membatasi kewenangan pemberi Hak Tanggungan");run.addTab();
        
        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("untuk menyewakan obyek Hak Tanggungan dan/atau menentukan atau mengubah jangka waku sewa dan/atau menerima uang sewa di muka, kecuali dengan persetujuan tertulis lebih dahulu dari pemegang Hak Tanggungan ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji yang membatasi kewenangan pemberi Hak Tanggungan");run.addTab();
        
        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("untuk mengubah bentuk atau tata susunan obyek Hak Tanggungan, kecuali dengan persetujuan tertulis lebih dahulu dari pemegang Hak Tanggungan ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji yang memberikan kewenangan kepada pemegang Hak");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("Tanggungan untuk mengelola obyek Hak Tanggungan berdasarkan penetapan Ketua Pengadilan Negeri yang daerah hukumnya meliputi letak obyek Hak Tanggungan apabila Debitor sungguh-sungguh cidera janji ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji yang memberikan kewenangan kepada pemegang Hak");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("Tanggungan untuk menyelamatkan obyek Hak Tanggungan, jika hal itu diperlukan untuk pelaksanaan eksekusi atau untuk mencegah menjadi hapusnya atau dibatalkannya hak yang menjadi obyek Hak Tanggungan karena tidak dipenuhi atau dilanggarnya ketentuan-ketentuan undang-undang, serta kewenangan untuk mengajukan permohonan memperpanjang jangka waktu dan/atau memperbarui Hak atas tanah yang menjadi Obyek Hak Tanggungan ;");run.addTab();run.addBreak();
        
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        // From here, clauses refer to the first holder of the mortgage right, the right to sell,
        // release and compensation, still following the same bullet-plus-continuation pattern.
        run.setText("• Janji bahwa pemegang Hak Tanggungan pertama mempunyai hak");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("untuk menjual atas kekuasaan sendiri obyek Hak Tanggungan apabila debitor cidera janji ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji yang diberikan oleh pemegang Hak Tanggungan pertama");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("bahwa obyek Hak Tanggungan tidak akan dibersihkan dari Hak Tanggungan ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji bahwa pemberi Hak Tanggungan tidak akan melepaskan");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("haknya atas obyek Hak Tanggungan tanpa persetujuan tertulis lebih dahulu dari pemegang Hak Tanggungan ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji bahwa pemegang Hak Tanggungan akan memperoleh");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("seluruh atau sebagian dari ganti rugi yang diterima pemberi Hak Tanggungan untuk pelunasan piutangnya apabila obyek Hak Tanggungan dilepaskan haknya oleh pemberi Hak Tanggungan atau dicabut haknya untuk kepentingan umum ;");run.addTab();run.addBreak();
        
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji bahwa pemegang Hak Tanggungan akan memperoleh");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("seluruh atau sebagian dari uang asuransi yang diterima pemberi Hak Tanggungan untuk pelunasan piutangnya, jika obyek Hak Tanggungan diasuransikan ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji bahwa pemberi Hak Tanggungan akan mengosongkan obyek");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("Hak Tanggungan pada waktu eksekusi Hak Tanggungan ;");run.addTab();run.addBreak();
        
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("• Janji bahwa Sertipikat hak atas tanah yang telah dibubuhi");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("catatan pembebanan Hak Tanggungan diserahkan kepada dan untuk disimpan Pemegang Hak Tanggungan ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        // This clause grants the second party power to keep the original certificate and collect
        // it from the land office after registration.
        run.setText("• Pihak Pihak Pertama (Pemberi Hak Tanggungan) dengan ini");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("memberikan kuasa kepada Pihak Kedua untuk menyimpan dan mempergunakan asli sertifikat tanda bukti hak dalam rangka melaksanakan hak-haknya sebagai Pemegang Hak Tanggungan dan untuk itu Pihak Pertama dengan akta ini memberikan kuasa kepada Pihak Kedua untuk menerima sertifikat tersebut dari Kantor Pertanahan setelah Hak Tanggungan didaftar ;");run.addTab();run.addBreak();
        
        paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        // The last clause states that the power lasts until the credit is repaid, unless the
        // second party agrees otherwise; Convert continues with its closing paragraph after this
        // returns.
        run.setText("• Kuasa ini tidak akan berakhir dan atau dicabut sebelum kredit");run.addTab();

        paragraph = docx.CreateParagraph(document,"both",200,ktgr,warna);
        run = docx.huruf(paragraph,font_name,font_size);
        run.setText("pihak pertama kepada pihak kedua dilunasi, kecuali atas persetujuan pihak kedua ;");run.addTab();run.addBreak();
        
    }
    
}
