/*
 * Builds a Word (.docx) deed for one record id with Apache POI. The text is filled from the Akta,
 * Ppat, Sertipikat, Pihak, Staff and DataBank helpers, and the finished XWPFDocument goes to
 * Docx.lokFile, whose result is returned. Convert drives the work: it reads the records, resolves
 * the party names, then appends the header (kop), the title, the opening sentence, the two party
 * blocks (pihak), the object list, the numbered clauses (Pasal), the witness text, the signature
 * block and the footer. POI's create calls always append to the end of the body, so these steps
 * must run in this order for the document to read top to bottom. All methods work through the
 * helper instances held in the fields, chiefly docx, which creates paragraphs and runs.
 */
package obtatia.xsht.nvp;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

import obtatia.help.XSHelp;
import obtatia.xsht.Akta;
import obtatia.xsht.Docx;
import obtatia.xsht.Pihak;
import obtatia.xsht.Ppat;
import obtatia.xsht.Sertipikat;
import obtatia.xsht.Staff;

/**
 * Each instance holds its own helper objects. Every call to Convert starts a new XWPFDocument
 * rather than reusing one.
 */
public class APHT {

	/**
	 * xhelp is the only source here of the day-month-year split (ConvertYMDtoDMY) and of the
	 * terbilang, AngkaBulan and AngkaHari text.
	 */
	XSHelp xhelp = new XSHelp();
	/**
	 * docx is used by every method to create document paragraphs, cell paragraphs and runs, and to
	 * write the standard sections such as the title, objects, signatures and footer.
	 */
	Docx docx= new Docx();
	Ppat notppat = new Ppat();
	Akta akta = new Akta();
	Pihak phk = new Pihak();
	/**
	 * DataBank has no import, so it resolves within this package. It is always called with
	 * lowercased bank and branch values, except uraiBank, which lowercases its argument at the
	 * call site in Pasal.
	 */
	DataBank dtbank = new DataBank();
	Sertipikat sert = new Sertipikat();
	Staff staff = new Staff();
	
	String hsl = "";
		
	public static void main(String[] args) throws ClassNotFoundException, IOException, Exception{
		
		// Runs a single conversion for id "1" with a fixed output folder and prints whatever
		// Convert returns.
		System.out.println("XSample");

		APHT apht = new APHT();
		System.out.println( apht.Convert("X:\\XSAMPLE\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\","1") );

	}
	
	/**
	 * lokf is the output location, passed twice to lokFile. ida is the id used for every lookup.
	 * Nothing is caught, so an exception from any lookup or helper ends the call before lokFile
	 * runs.
	 */
	public String Convert(String lokf, String ida) throws ClassNotFoundException, IOException, Exception {
		
		// akta.detail returns a positional array that must have at least 21 entries, since index
		// 20 is read. Indices 3, 12 to 14, 17 and 18 are not used in this class.
		String ak[] = akta.detail(ida);
		String idnp = ak[0];
		String skmhtnom = ak[1];
		String skmhttgl = ak[2];
		// ConvertYMDtoDMY results are read as day [0], month [1] and year [2] in every place they
		// are printed, so the input is expected in year-month-day order with "-" separators.
		String stg[] = xhelp.ConvertYMDtoDMY(skmhttgl,"-");
		String nom = ak[4];
		String tgl = ak[5];
		// thn, the year part of the deed date, is passed to docx.judul together with the deed
		// number.
		String tg[] = xhelp.ConvertYMDtoDMY(tgl,"-");
		String thn = tg[2];
		// waktuAkta cuts this value by position, so it has to be exactly HH:MM or empty.
		String jam = ak[6]; /*HH:MM*/
		String bank = ak[7];
		String bankcabang = ak[8];
		String janji = ak[9];
		String janjino = ak[10];
		String janjitgl = ak[11]; /*yyyy-MM-dd*/
		String jtg[] = xhelp.ConvertYMDtoDMY(janjitgl,"-");
		String hutang = ak[15];
		String tanggunganperingkat = ak[16];
		String saksi1 = ak[19];
		String saksi2 = ak[20];
		
		// pp must have at least 13 entries, since index 12 is read. pp[0] is not printed anywhere;
		// it is only passed to lokFile at the end.
		String pp[] = notppat.detail(idnp);				
		String pnama = pp[1];
		String pdaerahkerja = pp[5];
		String pskno = pp[6];
		String psktgl = pp[7];
		String palamat = pp[8];
		String ptelp = pp[9];
		String pemail = pp[11];
		// ppn is not printed in this method; it is the pengadilan argument of Pasal and appears in
		// clause 4.
		String ppn = pp[12];
		
		// The object count stays a String because it is printed both as digits and through
		// terbilang. ppatobyek feeds both docx.obyek here and docx.obyek2 inside Pasal.
		String jumlahobyek = sert.jumlahObyek(ida);
		String ppatobyek[][] = sert.list(ida);
		
		// Four separate lookups by id: each base name (Penjamin, Debitur) is printed immediately
		// followed by its Persetujuan counterpart.
		String nmphk = phk.Penjamin(ida);
		String nmphksetuju = phk.PenjaminPersetujuan(ida);
		String nmdeb = phk.Debitur(ida);
		String nmdebsetuju = phk.DebiturPersetujuan(ida);
		String nmwakil ="";
		// When the guarantor and debtor names are equal, only the guarantor pair is used, and the
		// debtor fields are blanked so later text and the signature block carry no second copy.
		// Example: both "A" with Persetujuan "B" gives "A, B. ". Different names "A", "B", "C",
		// "D" give "A, B, C, D. ".
		if (nmdeb.equals(nmphk)) { 
			nmdeb = "";
			nmdebsetuju = "";
			nmwakil = nmphk + ", "+nmphksetuju+". ";
		} else {
			nmwakil = nmphk + ", "+nmphksetuju+", "+nmdeb+", "+nmdebsetuju+". ";
		}
		
		// ktgr and warna are passed unchanged to every paragraph-creation call, so the whole deed
		// uses one setting for both.
		String ktgr = "nogaris";
		String warna = "hitam";
		
		// jdlSingkat is used for the document properties and as the file-name prefix in lokFile.
		// jdl is only used in the footer.
		String jdlSingkat = "APHT";
		String font_name = "Bookman Old Style";
		int font_size = 12;
		String jdl = "Akta Pemberian Hak Tanggungan";
		
		// Everything below appends to this single document in call order.
		XWPFDocument document = new XWPFDocument();
		XWPFRun run2;
		XWPFParagraph paragraph;
		
		// Page size and properties are set before any body content. kop must come right after
		// them, because the header is the first body element.
		docx.PagesizeMargin(document);		
		docx.prop(document, jdlSingkat);			
		// The work area is upper-cased only for the header; the body text prints it as stored.
		kop(document, font_name, pnama, pdaerahkerja.toUpperCase(), pskno, psktgl, palamat, ptelp, pemail);		
		docx.judul(document, font_name, "apht", nom, thn);
		
		// The numeric argument varies across the deed (0, 180, 320, 400, 440, 460). A line
		// beginning with "- " is usually created with 0 and its continuation paragraph with 180.
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);		
		// waktuAkta writes the date and time sentences into this same run, so "hadir dihadapan
		// saya" follows directly after them in the same paragraph.
		waktuAkta(run2, nom, tgl, jam);
		// Bold applies to a whole run, so each switch between bold and plain text goes through a
		// separate docx.huruf call.
		run2.setText("hadir dihadapan saya, ");		
		run2 = docx.huruf(paragraph, font_name, font_size);		
		run2.setBold(true);
		run2.setText(docx.nama_gelar_uraian(pnama));		
		run2 = docx.huruf(paragraph, font_name, font_size);		
		run2.setText(", yang berdasarkan "+docx.ktgrSkBadan("ppat")+" ");
		String tgsk[] = xhelp.ConvertYMDtoDMY(psktgl,"-");
		// The decree date is printed as digits, with the month taken from AngkaBulan. Unlike the
		// other dates, no number here is spelled out.
		run2.setText("Tanggal "+tgsk[0]+" "+xhelp.AngkaBulan(tgsk[1])+" "+tgsk[2]+" ");
		run2.setText("Nomor "+pskno+", ");
		run2.setText("diangkat dalam Pasal 7 Peraturan Pemerintah Nomor 24 Tahun 1997 tentang Pendaftaran Tanah, dengan daerah kerja ");
		run2.setText(pdaerahkerja);
		run2.setText(" dan berkantor di "+palamat);
		run2.setText(" dengan dihadiri oleh saksi-saksi yang Saya kenal dan akan disebut pada bagian akhir akta ini :");
		
		run2.addTab();
		// First party block: a borderless table labelled "I." whose body text comes from DataBank
		// for this bank and branch.
		pihak(document, font_name, font_size, ktgr, warna, "I",bank.toLowerCase(), bankcabang.toLowerCase());
		
		// This paragraph continues the first party's description below its table.
		paragraph = docx.CreateParagraph(document,"both",400,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("berdasarkan akta ");		
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		run2.setText("Surat Kuasa Membebankan Hak Tanggungan");		
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText(" Nomor : ");		
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		run2.setText(skmhtnom);		
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText(", tertanggal ");		
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		// Day and year are printed as digits, each followed by its trimmed terbilang form in
		// parentheses. For example, day part "05" becomes "05 (" + terbilang("05").trim() + ")".
		run2.setText(stg[0]+" ("+xhelp.terbilang(stg[0]).trim()+") bulan "+xhelp.AngkaBulan(stg[1])+" tahun "+stg[2]+" ("+xhelp.terbilang(stg[2]).trim()+") ");		
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("yang dibuat dihadapan saya, selaku Notaris di "+pdaerahkerja+", dan salinannya dengan bermeterai cukup diperlihatkan kepada saya, Pejabat dari dan karenanya untuk dan atas nama serta mewakili :");		
		run2.addTab();
		run2.addBreak();
		
		// A one-row, two-cell table puts a dash in a narrow first cell beside the represented
		// names in the second.
		XWPFTable tbl = document.createTable(1,2);
		// Removing the table-level borders keeps the table looking like indented text instead of a
		// grid.
		tbl.getCTTbl().getTblPr().unsetTblBorders();
		// Only the first cell gets a width: 420 in DXA units (twentieths of a point), which is 21
		// pt. This table has no fixed layout, unlike the ones built by pihak.
		CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
		tblWidth.setW(BigInteger.valueOf(420));
		tblWidth.setType(STTblWidth.DXA);
		XWPFTableRow row = tbl.getRow(0);
		XWPFTableCell cell= row.getCell(0);
		paragraph = docx.CreateParagraphCell(cell,"left",400,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("-");	
		cell= row.getCell(1);
		paragraph = docx.CreateParagraphCell(cell,"both",200,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);	
		// nmwakil already ends with ". " (see its construction above), and "tersebut." follows in
		// a separate plain run.
		run2.setText(nmwakil);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("tersebut.");	
		run2.addTab();
				
		// This paragraph comes after the table and describes the first party's capacity.
		paragraph = docx.CreateParagraph(document,"both",400,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("Pemegang hak atas tanah yang akan dibebani Hak Tanggungan, selanjutnya disebut Pemegang Hak, selaku Pemberi Hak Tanggungan untuk selanjutnya disebut Pihak Pertama.");
		run2.addTab();
		run2.addBreak();
	
		// The second party block uses the same bank and branch as the first; only the label "II"
		// differs.
		pihak(document, font_name, font_size, ktgr, warna, "II",bank.toLowerCase(), bankcabang.toLowerCase());
		
		paragraph = docx.CreateParagraph(document,"both",440,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("Selaku Penerima Hak Tanggungan, yang setelah Hak Tanggungan yang bersangkutan didaftar pada Kantor Pertanahan setempat akan bertindak sebagai Pemegang Hak Tanggungan, untuk selanjutnya disebut Pihak Kedua. ");
		run2.addTab();
		run2.addBreak();
		
		// The heading and the following dashed lines share this paragraph, separated by addBreak.
		// addBreak on a newer run still stays inside the same paragraph.
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("Para penghadap menerangkan :");
		run2.addTab();
		run2.addBreak();

		run2.setText("- bahwa oleh Pihak Kedua dan ");
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		// If the debtor fields were blanked because the debtor matches the guarantor, this bold
		// run is empty.
		run2.setText(nmdeb);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText(" tersebut ;");
		run2.addTab();
		run2.addBreak();
		
		run2.setText("- Selaku Kreditor dan dibuktikan dengan :");		
		run2.addTab();
		
		// The agreement name and number come from ak[9] and ak[10]. The date in the next paragraph
		// comes from ak[11].
		paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("- "+janji+" Nomor :"+janjino+". ");	
		run2.addTab();
		
		paragraph = docx.CreateParagraph(document,"both",320,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		// Here both day and year are spelled out by terbilang (untrimmed), and the numeric
		// day-month-year follows in parentheses.
		run2.setText("tertanggal "+xhelp.terbilang(jtg[0])+" "+xhelp.AngkaBulan(jtg[1])+" "+xhelp.terbilang(jtg[2])+" ("+jtg[0]+"-"+jtg[1]+"-"+jtg[2]+"), ");	
		run2.setText("yang dibuat dihadapan saya, selaku Notaris.");	
		run2.addTab();
		
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("- bahwa untuk menjamin pelunasan utang Debitor sejumlah ");		
		run2.addTab();
		
		paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);	
		// The debt amount is stored on the Akta record, while the value in the second bold run
		// comes from a separate sert.harga lookup for the same id.
		run2.setText(docx.uraiFormatUang(hutang));
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("/sejumlah uang yang dapat ditentukan di kemudian hari berdasarkan perjanjian utang-piutang tersebut diatas dan penambahan, perubahan, perpanjangan serta pembaruannya (selanjutnya disebut perjanjian utang-piutang) sampai sejumlah Nilai Tanggungan sebesar ");	
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);	
		run2.setText(docx.uraiFormatUang(sert.harga(ida)));
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText(";");	
		run2.addTab();
		run2.addBreak();
		
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("- oleh Pihak Pertama diberikan dengan akta ini kepada dan untuk");	
		run2.addTab();
		
		paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("kepentingan Pihak Kedua, yang dengan ini menyatakan menerimanya, Hak Tanggungan yang diatur dalam Undang-undang Hak Tanggungan dan peraturan-peraturan pelaksanaannya ");	
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		// peringkatTanggungan turns the stored rank value into the bold text. The same rank value
		// is passed to Pasal and printed again there.
		run2.setText(docx.peringkatTanggungan(tanggunganperingkat));
		run2 = docx.huruf(paragraph, font_name, font_size);
		// Example: a count of "2" prints "2 (" + terbilang("2").trim() + ")".
		run2.setText(" atas Obyek/Obyek berupa  "+jumlahobyek+" ("+xhelp.terbilang(jumlahobyek).trim()+") hak atas tanah Hak Milik yang diuraikan di bawah ini :");	
		run2.addTab();
		run2.addBreak();
		
		// docx.obyek appends the object list at this exact point, between the grant paragraph
		// above and the certificate-handover lines below.
		docx.obyek(document, font_name, font_size, ktgr, warna,ppatobyek);

		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("- Sertipikat dan bukti pemilikan yang disebutkan diatas diserahkan");	
		run2.addTab();
		
		paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("kepada Saya, PPAT, untuk keperluan pendaftaran hak, pendaftaran peralihan hak, dan pendaftaran Hak Tanggungan yang diberikan dengan akta ini ;");	
		run2.addTab();
		run2.addBreak();
		
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("Obyek Hak Tanggungan selain tanah juga termasuk \u201cBangunan berikut turutannya termasuk mesin-mesin yang tertanam dan melekat diatasnya, tanaman, dan hasil karya maupun segala sesuatu yang merupakan satu kesatuan dengan tanah tersebut, yang sekarang atau nantinya terdapat diatas tanah tersebut yang menurut sifat, peruntukkannya atau Undang-Undang dapat dianggap sebagai benda tidak bergerak\u201d.");
		run2.addTab();
		run2.addBreak();
		run2.addBreak();
		
		// These setText and addBreak calls keep appending to the same run, so this text and the
		// next statement stay in one paragraph, separated by double breaks.
		run2.setText("Untuk selanjutnya hak atas tanah/Hak Milik atas Satuan Rumah Susun dan benda-benda lain tersebut diatas disebut sebagai Obyek Hak Tanggungan yang oleh Pihak Pertama dinyatakan sebagi miliknya.");
		run2.addTab();
		run2.addBreak();
		run2.addBreak();
		
		run2.setText("Para pihak dalam kedudukannya sebagaimana tersebut di atas menerangkan, bahwa pemberian Hak Tanggungan tersebut disetujui dan diperjanjikan dengan ketentuan-ketentuan sebagai berikut :");
		run2.addTab();
	
		// Pasal appends clauses 1 to 5 in sequence. The raw bank value is passed because Pasal
		// lowercases it itself.
		Pasal(document, font_name, font_size, ktgr, warna,bank,ppatobyek,tanggunganperingkat,ppn);
					
		// The leading addBreak puts a blank line between the last clause and the closing
		// statement.
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.addBreak();		
		run2.setText("Demikian akta ini dibuat dihadapan para pihak dan :");
		run2.addTab();
		run2.addBreak();
		//Keterangan Saksi
		run2.setText("- ");
		// Witness names in the body come from staff.getNamaPanggil, while the signature block uses
		// staff.getNama for the same witness ids.
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		run2.setText(staff.getNamaPanggil(saksi1));
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText(" dan ");
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setBold(true);
		run2.setText(staff.getNamaPanggil(saksi2));
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText(";");
		run2.addTab();
		run2.addBreak();
		// The work area appears twice in this sentence and again in the next paragraph, always as
		// stored (not upper-cased).
		run2.setText("keduanya pegawai Kantor Notaris/Pejabat Pembuat Akta Tanah di "+pdaerahkerja+" dan bertempat tinggal di "+pdaerahkerja+".");
		run2.addTab();
		run2.addBreak();		
		
		// The closing statement splits its long literal across concatenations only for line
		// length; the work area is the one value inserted.
		paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		run2 = docx.huruf(paragraph, font_name, font_size);
		run2.setText("Sebagai saksi-saksi, dan setelah dibacakan serta dijelaskan, maka sebagai buku kebenaran pernyataan yang dikemukakan oleh Pihak Pertama dan Pihak Kedua terebut diatas, "
				+ "akta ini ditandatangani/cap ibu jari oleh Pihak Pertama, Pihak Kedua, para saksi dan Saya, PPAT, sebanyak 2(dua) rangkap asli, yaitu 1 (satu) rangkap lembar pertama disimpen "
				+ "di kantor Saya, dan 1 (satu) rangkap lembar kedua disampaikan kepada Kepala Kantor Pertanahan "+pdaerahkerja+" untuk keperluan pendaftaran Hak Tanggungan yang diberikan "
				+ "dalam akta ini.");
		run2.addTab();
		run2.addBreak();
		
		// The signature block receives the debtor fields, which may have been blanked above.
		// DataBank supplies the bank's signatory text and its name.
		docx.ttdAPHT(document, font_name, font_size, ktgr, warna, 
				dtbank.ttdpihak(bank.toLowerCase(), bankcabang.toLowerCase()), dtbank.uraiBankTanpaSingkatan(bank.toLowerCase()), 
				nmphk, nmphksetuju, nmdeb, nmdebsetuju, 
				staff.getNama(saksi1), staff.getNama(saksi2),
				pnama);

		// The footer text is jdl, the PPAT name, and "Daerah Kerja " followed by the work area.
		docx.footer(document, font_name, jdl ,pnama, "Daerah Kerja "+pdaerahkerja);		
				
		// The name part is jdlSingkat + ida, so id "1" gives "APHT1". Whatever lokFile returns
		// becomes the result of Convert.
		return docx.lokFile(document, lokf, lokf, pp[0],jdlSingkat+ida);
		
    }
	 
	/**
	 * Writes all header lines into one centred paragraph with 1.5 line spacing, separated by
	 * addBreak, and closes it with a double bottom border. telp must not be null; an empty telp
	 * leaves out the ", Telp/Fax" suffix. Returns the last run written.
	 */
	public XWPFRun kop(XWPFDocument document, String font_name, String nama, String daerahkerja, String skno, String sktgl, String alamat, String telp, String email){
	
	 // Appended as a new paragraph at the body end, which is why Convert calls kop before any
	 // other content.
	 XWPFParagraph paragraph = document.createParagraph();
     XWPFRun run = paragraph.createRun();     
     
     // Each group of lines takes a run from docx.huruf at size 12, whatever font size the caller
     // uses elsewhere.
     run = docx.huruf(paragraph, font_name, 12);
     paragraph.setAlignment(ParagraphAlignment.CENTER);
     // Alignment and spacing are paragraph properties, so they apply to every line in the header
     // block.
     paragraph.setSpacingBetween(1.5);
     run.setBold(true);
     run.setText("PEJABAT PEMBUAT AKTA TANAH");
     run.addBreak();     
     run.setText("(PPAT)");
     run.addBreak();
     
     paragraph.setAlignment(ParagraphAlignment.CENTER);
     paragraph.setSpacingBetween(1.5);
     run = docx.huruf(paragraph, font_name, 12);
     run.setBold(true);
     run.setText(nama);
     run.addBreak();
     
     paragraph.setAlignment(ParagraphAlignment.CENTER);
     paragraph.setSpacingBetween(1.5);
     run = docx.huruf(paragraph, font_name, 12);
     // The work area arrives already upper-cased from Convert.
     run.setText("Daerah Kerja : "+daerahkerja);
     run.addBreak();
     // ktgrSkKop is asked for the "ppat" variant of the decree line that precedes the number and
     // date.
     run.setText(docx.ktgrSkKop("ppat"));
     run.addBreak();
     // sktgl is printed as stored, without the day-month-year reordering used for the decree date
     // in the body.
     run.setText("Nomor : "+skno+", Tanggal : "+sktgl);
     run.addBreak();
     
     paragraph.setAlignment(ParagraphAlignment.CENTER);
     paragraph.setSpacingBetween(1.5);
     run = docx.huruf(paragraph, font_name, 12);
     run.setText(alamat);
     if(!telp.equals("")) run.setText(", Telp/Fax "+telp);
     
     // The border belongs to the paragraph, so it is drawn once, beneath the last header line (the
     // address).
     paragraph.setBorderBottom(Borders.DOUBLE);
     
     return run;
    }
	 
	 /**
	  * Writes the day/date sentence and, when a time is present, the time sentence into the
	  * caller's run. The run is not closed, so the caller keeps appending to it.
	  */
	 public void waktuAkta(XWPFRun run, String nom, String tgl, String jam) throws ClassNotFoundException, IOException, InvalidFormatException, Exception{
		 
		 String fhari="";
		 String ifhari="";
		 // An empty deed number gives the same blank template as a missing date (the else branch
		 // below). Each gap in the template is filled by hand on the printed deed.
		 if( !nom.equals("") ) {
			 // The literal strings "-" and "null" are treated the same as a null or empty date.
			 if(tgl == null || tgl.equals("-") || tgl.equals("null") || tgl.equals("") ) {
				 run.setText("Pada hari ini,                , tanggal                                                , bulan                          , tahun                                                          . ");
				 run.addBreak();
				 run.addBreak();
			 } else {
				 // tgl must be yyyy-MM-dd here; text that cannot be parsed makes parse throw
				 // ParseException, which the throws clause passes on.
				 SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			     Date date = formatter.parse(tgl);
			     // Date.getDay returns the weekday from 0 (Sunday) to 6 (Saturday) in the default
			     // time zone, and that number as a string is what AngkaHari receives.
			     ifhari = Integer.toString(date.getDay()); 
				 fhari = xhelp.AngkaHari(ifhari);
				 
				 String tg[] = xhelp.ConvertYMDtoDMY(tgl,"-");
				 // Example: day "05" and year parts print as digits with their trimmed terbilang
				 // forms in parentheses, and the month is named through AngkaBulan.
				 run.setText("Pada hari ini, "+fhari+", tanggal "+tg[0]+" ("+xhelp.terbilang(tg[0]).trim()+") bulan "+xhelp.AngkaBulan(tg[1])+" tahun "+tg[2]+" ("+xhelp.terbilang(tg[2]).trim()+").");
				 run.addTab();
				 run.addBreak();
				 String fmenit;
				 if( !jam.equals("")) {
					 // substring(3,5) and substring(0,2) require at least five characters. "09:30"
					 // yields minutes "30" and hour "09". An empty jam becomes "00" and "00".
					 fmenit = jam.substring(3,5);
					 jam = jam.substring(0,2);
				 } else {
					 jam = "00";
					 fmenit = "00";
				 }
				 
				 String tfmenit;
				 // Zero minutes add no minute phrase. Otherwise "lewat " + trimmed
				 // terbilang(minutes) + " menit" is appended after the spelled hour.
				 if(fmenit.equals("00")) {
					 tfmenit = "";
				 } else {
					 tfmenit = "lewat "+xhelp.terbilang(fmenit).trim()+" menit"; 
				 }
				 
				 // Example: "14:05" prints "Pada pukul 14.05 WIB (" + terbilang("14") + "lewat " +
				 // terbilang("05").trim() + " menit Waktu Indonesia Barat).". An hour of "00",
				 // including an empty jam, writes only "Pada pukul ".
				 if(!jam.equals("00")){
					 run.setText("Pada pukul "+jam+"."+fmenit+" WIB ("+xhelp.terbilang(jam)+tfmenit+" Waktu Indonesia Barat)."); 
					 run.addTab();
					 run.addBreak();
				 } else {
					 run.setText("Pada pukul ");
				 }						
			 }
		 } else {
			 run.setText("Pada hari ini,                , tanggal                                                , bulan                          , tahun                                                          . ");
			 run.addBreak();
			 run.addBreak();
		 }

	 }
	 
	 /**
	  * Appends a one-row, two-cell table: a bold label (ke + ".", e.g. "I.") in a narrow cell, and
	  * in a wide cell the party text that dtbank.pihak writes for this bank and branch.
	  */
	 public void pihak(XWPFDocument document, String font_name, int font_size, String ktgr, String warna, String ke, String bank, String bankcabang) {
		 
		 XWPFTable tbl = document.createTable(1,2);
	     // Removes the table-level borders so the label and the text read as a hanging indent
	     // rather than a grid.
	     tbl.getCTTbl().getTblPr().unsetTblBorders();
	        
	     // Cell widths are 420 and 7800. No width type is set here, unlike the DXA setting in
	     // Convert.
	     CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
	     tblWidth.setW(BigInteger.valueOf(420));
	     CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
	     tblWidth1.setW(BigInteger.valueOf(7800));
	     
	     CTTbl ctTblo = tbl.getCTTbl();        
		    CTTblPr ctTblPro = ctTblo.getTblPr();
		    CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
		    // With a FIXED layout, Word keeps the given widths instead of resizing columns to fit
		    // their content.
		    layoutType.setType(STTblLayoutType.FIXED);
	     
	     XWPFTableRow row = tbl.getRow(0);
	     XWPFTableCell cell= row.getCell(0);
	     XWPFParagraph paragraph = docx.CreateParagraphCell(cell,"left",0,ktgr,warna);
	     XWPFRun run = docx.huruf(paragraph, font_name, font_size);
	     run.setBold(true);
	     // The label is passed in with no trailing dot, so "II" becomes "II.".
	     run.setText(ke+".");
	     
	     cell= row.getCell(1);
		 paragraph = docx.CreateParagraphCell(cell,"both",0,ktgr,warna);
		 // The second cell's paragraph is created empty, and all of its text comes from DataBank.
		 dtbank.pihak(paragraph, font_name, font_size, bank, bankcabang);	 	 
	 }
	 
	 /**
	  * Appends clauses Pasal 1 to 5 in order. Each clause heading from docx.Pasal shares a
	  * paragraph with that clause's first text. In clause 2, each dashed item is a lead paragraph
	  * at 0 followed by a continuation at 180, and items a to f are at 180 with continuations at
	  * 460. Only bank, ppatobyek, tanggunganperingkat and pengadilan vary; all other text is
	  * fixed.
	  */
	 public void Pasal(XWPFDocument document, String font_name, int font_size,String ktgr, String warna, String bank, String[][] ppatobyek, String tanggunganperingkat,String pengadilan){
		 
		 // The clause heading and text are written into one paragraph, so docx.Pasal must run
		 // before the first huruf call on it.
		 XWPFParagraph paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 docx.Pasal(paragraph, font_name, font_size, "Pasal 1");
		 XWPFRun run = docx.huruf(paragraph, font_name, font_size);
		 
		 run.setText("Pihak Pertama menjamin bahwa semua Obyek Hak Tanggungan tersebut diatas, betul milik Pertama, tidak tersangkut dalam suatu sengketa, bebas dari sitaan dan bebas pula dari beban-beban apapun yang tidak tercatat.");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 docx.Pasal(paragraph, font_name, font_size, "Pasal 2");
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Hak Tanggungan tersebut di atas diberikan oleh Pihak Pertama dan diterima oleh Pihak Kedua dengan janji-janji yang disepakati oleh kedua belah pihak sebagaimana diuraikan dibawah ini :");
		 run.addTab();
		 run.addBreak();
				 
		 // The dashed lead line continues on the same run after the clause 2 heading text,
		 // separated by a break.
		 run.setText("- Debitor dapat melakukan pelunasan utang yang dijamin dengan");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Hak Tanggungan di atas, dengan cara angsuran yang besarnya sama dengan nilai masing-masing hak atas tanah yang merupakan bagian dari obyek Hak Tanggungan yang akan disebut di bawah ini, dan yang akan dibebaskan dari Hak Tanggungan tersebut, sehingga kemudian Hak Tanggungan itu hanya membebani sisa Obyek Hak Tanggungan untuk menjamin sisa utang yang belum dilunasi ;");
		 run.addTab();
		 
		 // obyek2 renders the same object array again, right after the item about paying off in
		 // instalments per object.
		 docx.obyek2(document, font_name, font_size, ktgr, warna,ppatobyek);
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pihak Pertama tidak akan menyewakan kepada pihak lain Obyek ");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Hak Tanggunan tanpa persetujuan tertulis terlebih dahulu dari Pihak Kedua, termasuk menentukan atau mengubah jangka waktu sewa dan/atau menerim uang sewa di muka jika disetujui disewakan atau sudah disewakan ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pihak Pertama tidak akan mengubah atau merombak semua ");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("bentuk atau tata susunan Obyek Hak Tanggungan, termasuk mengubah sifat dan tujuan kegunaannya baik seluruhnya maupun sebagian, tanpa persetujuan tertulis terlebih dahulu dari Pihak Kedua  ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Dalam hal Debitor sungguh-sungguh cidera janji, Pihak Kedua oleh");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Pihak Pertama dengan akta ini diberi dan menyatakan menerima kewenangan, dan untuk itu kuasa, untuk mengelola Obyek Hak Tanggungan berdasarkan Penetapan Ketua Pengadilan Negeri yang daerah hukumnya meliputi letak Obyek Hak Tanggungan yang bersangkutan ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pemberi Hak Tanggungan dengan ini menyatakan membebaskan");
		 run.addTab();
		 
		 // The bank name is printed in bold between two plain runs in this continuation paragraph.
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Perseroan Terbatas ");		 
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setBold(true);
		 // uraiBank receives the lowercased bank, matching how DataBank is called from Convert.
		 run.setText(dtbank.uraiBank(bank.toLowerCase()));
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText(" dari segala tuntutan/klaim ahli waris Pemberi hak tanggungan yang mungkin timbul dikemudian hari ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pihak pertama menjamin Pihak Kedua/Notaris/Pejabat");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Pembuat Akta Tanah (PPAT) yang menbuat Akta ini serta Instansi yang terkait, bahwa Pihak Pertama tersebut yang berwenang menandatangani Akta ini dan menjamin pula "
		 		+ "bahwa surat Identitasnya tersebut adalah satu-satunya yang sah/tidak pernah dipalsukan dan tidak pernah dibuat dublikat atau salinannya oleh Instansi berwenang atas permintaanya "
		 		+ "dan apabila identitas tersebut terbukti tidak benar, maka semua itu menjadi tanggung jawab Pihak Pertama serta membebaskan Pihak Kedua/Notaris/Pejabat "
		 		+ "Pembuat Akta Tanah (PPAT) dan Kantor Pertanahan dari segala tuntutan hukum ;");
		 run.addTab();
		 run.addBreak();
		 
		 // Each dashed item from here on follows the same pattern: a lead paragraph at 0, then a
		 // continuation paragraph at 180.
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Atas kesepakatan Pemberi dan Pemegang Hak Tanggungan,");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("penjualan obyek Hak Tanggungan dapat dilaksanakan di bawah tangan jika dengan demikian itu akan dapat diperoleh harga tertinggi yang menguntungkan semua pihak dengan memenuhi persyaratan yang ditentukan dalam ketentuan pasal 20 ayat 3 Undang-undang Hak Tanggungan ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Jika Debitor tidak memenuhi kewajiban untuk melunasi utangnya,");
		 run.addTab();
		 
		 // The bold rank text in this paragraph is produced the same way as in Convert, from the
		 // same tanggunganperingkat value.
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("berdasarkan perjanjian utang piutang tersebut di atas, oleh Pihak Pertama, Pihak Kedua selaku Pemegang Hak Tanggungan ");
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setBold(true);
		 run.setText(docx.peringkatTanggungan(tanggunganperingkat));
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText(" dengan akta ini diberi dan menyatakan menerima kewenangan, dan untuk itu kuasa, untuk tanpa persetujuan terlebih dahulu dari Pihak Pertama");
		 run.addTab();
		 run.addBreak();
		 
		 // The lettered items a to f each put their first line at 180 and their continuation at
		 // 460.
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("a. Menjual atau suruh menjual dihadapan umum secara lelang");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",460,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Obyek Hak Tanggungan baik seluruhnya maupun sebagaian-sebagian ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("b. Mengatur dan menetapkan waktu, tempat, cara dan syarat-");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",460,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("syarat penjualan ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("c. Menerima uang penjualan, menandatangani dan menyerahkan");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",460,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("kwitansi ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("d. Menyerahkan apa yang dijual kepada pembeli yang");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",460,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("bersangkutan ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("e. Mengambil dari uang hasil penjualan itu seluruhnya atau");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",460,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("sebagian untuk melunasi utang Debitor tersebut diatas ; dan");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("f. Melakukan hal-hal lain yang menurut Undang-Undang dan");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",460,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("peraturan hukum yang berlaku diharuskan atau menurut pendapat Pihak Kedua perlu dilakukan dalam rangka melaksanakan kuasa tersebut.");
		 run.addTab();
		 run.addBreak();
		 
		 // The remaining dashed items of clause 2 contain no data-dependent text.
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pihak Kedua sebagai pemegang Hak Tanggungan Pertama atas");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Obyek Hak Tanggungan tidak akan membersihkan Hak Tanggungan tersebut kecuali dengan persetujuan dari Pemegang Hak Tanggungan Kedua dan seterusnya, walaupun sudah dieksekusi untuk pelunasan piutang Pemegang Hak Tanggungan Pertama ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Tanpa persetujuan tertulis terlebih dahulu dari Pihak Kedua,");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Pihak Pertama tidak akan melepaskan haknya atas Obyek Hak Tanggungan atau mengalihkannya secara apapun untuk kepentingan Pihak Ketiga ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Dalam hal Obyek Hak Tanggungan dilepaskan haknya oleh Pihak");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Pertama atau dicabut haknya untuk kepentingan umum, sehingga hak Pihak Pertama atas Obyek Hak Tanggungan berakhir, Pihak Kedua dengan akta ini oleh Pihak Pertama diberi dan menyatakan menerima kewenangan, dan untuk itu kuasa, untuk menuntut atau menagih dan menerima uang ganti rugi dan/atau segala sesuatu yang karena itu dapat ditagih dari Pemerintah dan/atau Pihak Ketiga lainya, untuk itu menanda-tangani dan menyerahkan tanda peneriaan uang dan melakukan tindakan-tindakan yang perlu dan berguna serta dipandang baik oleh Pihak Kedua serta selanjutnya mengambil selutuh atau sebagian uang ganti rugi dan lain-lainnya tersebut guna pelunasan piutangnya ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pihak Pertama akan mengasuransikan Obyek Hak Tanggungan");
		 run.addTab();
		 
		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("terhadap bahaya-bahaya kebakaran dan malapetaka lain yang dianggap perlu oleh Pihak Kedua dengan syarat-syarat untuk suatu jumlah pertanggungan yang dipandang cukup oleh Pihak Kedua "
		 		+ "pada perusahaan asuransi yang ditunjuk oleh Pihak Kedua, dengan ketentuan surat polis asuransi yang bersangkutan akan disimpan oleh Pihak Kedua "
		 		+ "dan Pihak Pertama akan membayar premi pada waktu dan sebagaimana mestinya. Dalam hal terjadi kerugian karena kebakaran atau malapetaka lain atas Obyek Hak Tanggungan "
		 		+ "Pihak Kedua dengan akta ini diberi dan menyatakan menerima kewenangan dan untuk itu kuasa, untuk menerima seluruh atau sebagian uang ganti kerugian asuransi yang bersangkutan "
		 		+ "sebagai pelunasan utang Debitor ;");
		 run.addTab();
		 run.addBreak();
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Pihak Kedua dengan akta ini diberi dan menyatakan menerima");
		 run.addTab();

		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("kewenangan dan untuk itu diberi kuasa, untuk, dan atas biaya Pihak Pertama, melakukan tindakan yang diperlukan untuk menjaga dan mempertahankan serta menyelamatkan Obyek Hak "
		 		+ "Tanggungan, jika hal itu diperlukan untuk pelaksanaan eksekusi atau untuk mencegah menjadi hapusnya atau dibatalkannya hak atas Obyek Hak Tanggungan "
		 		+ "karena tidak dipenuhinya atau dilanggarnya ketentuan Undang-Undang serta jika diperlukan mengurus perpanjangan jangka waktu dan pembaruan hak atas tanah yang menjadi "
		 		+ "Obyek Hak Tanggungan ;");
		 run.addTab();
		 run.addBreak();		 
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Jika Pihak Kedua mempergunakan kekuasaannnya untuk menjual");
		 run.addTab();

		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Obyek Hak Tanggungan, Pihak Pertama akan memberikan kesempatan kepada yang berkepentingan untuk melihat Obyek Hak Tanggungan yang bersangkutan "
		 		+ "pada waktu yang ditentukan oleh Pihak Kedua dan segera mengosongkan atau suruh mengosongkan dan menyerahkan Obyek Hak Tanggungan tersebut kepada Pihak Kedua atau "
		 		+ "pihak yang ditunjuk oleh Pihak Kedua agar selanjutnya dapat menggunakan dalam arti kata yang seluas-luasnya ;");
		 run.addTab();
		 run.addBreak();	
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("- Sertipikat tanda bukti hak atas tanah yang menjadi Obyek Hak");
		 run.addTab();

		 paragraph = docx.CreateParagraph(document,"both",180,ktgr,warna);
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Tanggungan akan diserahkan oleh Pihak Pertama kepada Pihak Kedua untuk disimpan dan dipergunakan oleh Pihak Kedua dalam melaksanakan hak-haknya sebagai pemegang Hak Tanggungan "
		 		+ "dan untuk itu Pihak Pertama dengan akta ini memberikan kuasa kepada Pihak Kedua "
		 		+ "untuk menerima sertipikat tersebut dari Kantor Pertanahan setelah Hak Tanggungan ini didaftar ;");
		 run.addTab();
		 run.addBreak();	
				 
		 // Clauses 3 to 5 are single paragraphs with the heading and text together.
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 docx.Pasal(paragraph, font_name, font_size, "Pasal 3");
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Untuk melaksanakan janji-janji dan ketentuan-ketentuan sebagaimana diuraikan dalam Pasal 2, Pihak Pertama dengan akta ini memberi kuasa "
		 		+ " kepada Pihak Kedua, yang menyatakan menerimanya untuk menghadap di hadapan pejabat-pejabat pada instansi yang berwenang, memberikan keterangan, menandatangani formulir/surat, "
		 		+ "menerima segala surat berharga dan lain surat serta membayar semua biaya dan menerima hak segala uang pembayaran serta melakukan segala tindakan yang perlu dan "
		 		+ "berguna untuk melaksanakan janji-janji dan ketentuan-ketentuan tersebut.");
		 run.addTab();
		 run.addBreak();		 
		 
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 docx.Pasal(paragraph, font_name, font_size, "Pasal 4");
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Para pihak dalam hal\u2013hal mengenai Hak Tanggungan tersebut diatas dengan segala akibatnya memilih domisili pada Kantor Panitera "+pengadilan+" dan /atau "
		 		+ "ditempat lokasi jaminan/pengadilan Negeri lainnya yang ditunjuk oleh pihak kedua.");
		 run.addTab();
		 run.addBreak();
		
		 // Pasal 5 is the last clause. Convert appends the closing statement directly after it.
		 paragraph = docx.CreateParagraph(document,"both",0,ktgr,warna);
		 docx.Pasal(paragraph, font_name, font_size, "Pasal 5");
		 run = docx.huruf(paragraph, font_name, font_size);
		 run.setText("Biaya pembuatan akta ini, uang saksi dan segala biaya mengenai pembebanan Hak Tanggungan tersebut di atas dibayar oleh  Pihak Pertama/Debitor.");
		 run.addTab();
		 run.addBreak();
	 }
}
