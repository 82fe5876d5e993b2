/*
 * Builds the pieces of Word documents with Apache POI, on top of the helpers inherited from
 * XSDocx: a centred title, party and witness descriptions, land-object descriptions, signature
 * blocks, a page footer and the saved file. Callers pass their data as string arrays read by fixed
 * column positions. The layout methods append paragraphs and borderless fixed-layout tables to the
 * XWPFDocument as they are called, so the order of calls sets the order in the document. Text
 * helpers turn codes, amounts and yyyy-mm-dd dates into wording through XSHelp's terbilang,
 * AngkaBulan and formatAngka, and several of them leave their result in the shared field hsl.
 * lokFile writes the document into a per-id, per-year folder and returns its web path.
 */
package obtatia.xsht;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.wp.usermodel.HeaderFooterType;
import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBody;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STFldCharType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STMerge;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblLayoutType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;

import obtatia.docx.XSDocx;
import obtatia.file.XSFile;
import obtatia.help.XSHelp;

/**
 * Inherits huruf, ParagraphCreateDoc, ParagraphCreateCell, PagesizeMargin and Properties, which
 * the methods below build on.
 */
public class Docx extends XSDocx{
	/**
	 * xfile is used only by lokFile and lokFileTemplate to create and delete folders. xhelp
	 * supplies terbilang, AngkaBulan and formatAngka for the amount and date wording.
	 */
	XSFile xfile=new XSFile();
	XSHelp xhelp=new XSHelp();
	/**
	 * The one-argument PagesizeMargin passes these to the inherited five-value overload in this
	 * order: left, top, right, bottom, footer. Changing them changes every document laid out
	 * through that overload.
	 */
	long    margin_left=2834,
		    margin_top=1132,
		    margin_right=852,
		    margin_bottom=1132,
		    margin_footer=0;
	/**
	 * CreateParagraph and CreateParagraphCell forward these defaults, together with bataskanan, to
	 * the inherited paragraph builders. Cells formatted through PrgfSurat take their own
	 * spacing_between argument instead.
	 */
	int spacing_before=0,
		spacing_after=0;
	double spacing_between=1.5,
		   bataskanan=5.7;
		
	/**
	 * Shared result buffer. uraiFormatUang, nama_gelar_uraian, the ktgr helpers,
	 * panggilPersetujuan and lokFile write it and return it, so a later call overwrites an earlier
	 * result. One instance should not be used by several threads at once.
	 */
	String hsl="";
	public CTBody PagesizeMargin(XWPFDocument document){
		return PagesizeMargin(document,margin_left,margin_top,margin_right,margin_bottom,margin_footer);
	}
	public XWPFDocument prop(XWPFDocument document, String desc){
		return Properties(document, desc);
	}
	/**
	 * Document-level paragraph with the class spacing defaults. p_align, ind, garis and warna go
	 * unchanged to the inherited ParagraphCreateDoc, so the alignment words it accepts are the
	 * ones that count.
	 */
	public XWPFParagraph CreateParagraph(XWPFDocument document,String p_align,int ind,String garis,String warna){
		return ParagraphCreateDoc(document, spacing_before, spacing_after, spacing_between, bataskanan, p_align, ind, garis, warna);
	}
	/**
	 * Sets before and after spacing to zero, applies the given line spacing and adds one left tab
	 * stop with a hyphen leader. A tab at the end of the text then fills the rest of the line with
	 * hyphens up to that stop. getPPr() is reached only after the spacing setters above have run
	 * on the same paragraph.
	 */
	public XWPFParagraph PrgfSurat(XWPFParagraph paragraph,double spacing_between){
		paragraph.setSpacingBefore(0);		    	
		paragraph.setSpacingAfter(0);
		paragraph.setSpacingBetween(spacing_between);
		paragraph.getCTP().getPPr().addNewTabs().addNewTab();
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setVal(STTabJc.LEFT);
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setLeader(STTabTlc.HYPHEN);
		// Tab positions in OOXML are in twentieths of a point.
		paragraph.getCTP().getPPr().getTabs().getTabArray(0).setPos(BigInteger.valueOf(8778));
		return paragraph;
	}
	public XWPFParagraph CreateParagraphCell(XWPFTableCell cell,String p_align,int ind,String garis,String warna){
		return ParagraphCreateCell(cell, spacing_before, spacing_after, spacing_between, bataskanan, p_align, ind, garis, warna);
	}
	/**
	 * Formats the first paragraph that table creation already put in the cell instead of adding a
	 * new one. This keeps the cell from getting an extra empty paragraph.
	 */
	public XWPFParagraph CreateParagraphCellSurat(XWPFTableCell cell,String p_align,int ind,String garis,double spacing_between){
		XWPFParagraph paragraph=cell.getParagraphArray(0);
		paragraph=PrgfSurat(paragraph,spacing_between);		
		paragraph.setIndentationLeft(ind);		
		// "left" gives LEFT and "tengah" gives CENTER. Any other string, such as "both" or
		// "right", falls through to justified (BOTH). A null p_align throws NullPointerException
		// in the string switch.
		switch (p_align) {
		case "left":
			paragraph.setAlignment(ParagraphAlignment.LEFT);		
			break; 
		case "tengah":
			paragraph.setAlignment(ParagraphAlignment.CENTER);		
        break;	
		default:
			paragraph.setAlignment(ParagraphAlignment.BOTH);		
	        break;
		}
		
		return paragraph;
	}
	/**
	 * Marks cells fromCol..toCol (inclusive) of one row as a horizontal merge. The first cell gets
	 * RESTART and the rest get CONTINUE with their paragraphs discarded, so only the first cell's
	 * text survives. With fromCol equal to toCol, the single cell is just marked RESTART. A row or
	 * column index outside the table makes getRow or getCell return null, which leads to a
	 * NullPointerException.
	 */
	public void mergeCellHorizontally(XWPFTable table, int row, int fromCol, int toCol) {

		for(int colIndex = fromCol; colIndex <= toCol; colIndex++){
		    XWPFTableCell cell = table.getRow(row).getCell(colIndex);
		    CTHMerge hmerge = CTHMerge.Factory.newInstance();
		    if(colIndex == fromCol){
		        // The first merged cell is set with RESTART merge value
		        hmerge.setVal(STMerge.RESTART);
		    } else {
		        // Cells which join (merge) the first one, are set with CONTINUE
		        hmerge.setVal(STMerge.CONTINUE);
		        // and the content should be removed
		        for (int i = cell.getParagraphs().size(); i > 0; i--) {
		        	cell.removeParagraph(0);
		        }
		        // An empty paragraph is put back because OOXML requires a table cell to contain at
		        // least one paragraph. A cell stripped bare would make the document invalid.
		        cell.addParagraph();
		    }
		    // Try getting the TcPr. Not simply setting an new one every time.
		    CTTcPr tcPr = cell.getCTTc().getTcPr();
		    if (tcPr != null) {
		        tcPr.setHMerge(hmerge);
		    } else {
		        // only set an new TcPr if there is not one already
		        tcPr = CTTcPr.Factory.newInstance();
		        tcPr.setHMerge(hmerge);
		        cell.getCTTc().setTcPr(tcPr);
		    }
		}
	}
	/**
	 * Same scheme as mergeCellHorizontally, but down column col from fromRow to toRow inclusive,
	 * using vMerge. Every row in the range must have a cell at index col.
	 */
	public void mergeCellVertically(XWPFTable table, int col, int fromRow, int toRow) {

		for (int rowIndex = fromRow; rowIndex <= toRow; rowIndex++) {

		    XWPFTableCell cell = table.getRow(rowIndex).getCell(col);
		    CTVMerge vmerge = CTVMerge.Factory.newInstance();

		    if (rowIndex == fromRow) {
		        // The first merged cell is set with RESTART merge value
		        vmerge.setVal(STMerge.RESTART);
		    } else {
		        // Cells which join (merge) the first one, are set with CONTINUE
		        vmerge.setVal(STMerge.CONTINUE);

		        for (int i = cell.getParagraphs().size(); i > 0; i--) {
		     		cell.removeParagraph(0);
		        }
		        cell.addParagraph();
		    }

		    // Try getting the TcPr. Not simply setting an new one every time.
		    CTTcPr tcPr = cell.getCTTc().getTcPr();
		    if (tcPr != null) {
		        tcPr.setVMerge(vmerge);
		    } else {
		        // only set an new TcPr if there is not one already
		        tcPr = CTTcPr.Factory.newInstance();
		        tcPr.setVMerge(vmerge);

		        cell.getCTTc().setTcPr(tcPr);
		    }
		}
	}
	/**
	 * Splits "name, titles" at the first comma and spells out the titles. Example: "Nama, S.H.,
	 * M.Kn." gives nm "Nama" and, once all whitespace is removed, gelar "S.H.,M.Kn.". That matches
	 * the second test, so the result is "Nama, Sarjana Hukum, Magister Kenotariatan". Any title
	 * string that matches neither test, including an empty one, becomes "Sarjana Hukum". A name
	 * with no comma makes indexOf return -1, and substring then throws
	 * StringIndexOutOfBoundsException.
	 */
	public String nama_gelar_uraian(String nama){
		String nm=nama.substring(0, nama.indexOf(","));
		String gelar=nama.substring(nama.indexOf(",")+1, nama.length()).replaceAll("\\s","");
		if (gelar.contains("S.H.,M.M.,M.Kn.")) {
			gelar="Sarjana Hukum, Magister Management, Magister Kenotariatan";
		}else if (gelar.contains("S.H.,M.Kn.")) {
			gelar="Sarjana Hukum, Magister Kenotariatan";
		}else{
			gelar="Sarjana Hukum";
		}
		hsl=nm+", "+gelar;
		return hsl;
	}
	/**
	 * Exact, case-sensitive match on "notaris". Any other category, including "NOTARIS" or
	 * null-safe mismatches, gets the second wording; a null ktgr throws NullPointerException.
	 */
	public String ktgrSkKop(String ktgr){
		if (ktgr.equals("notaris")) {
			hsl="SK Menteri Hukum dan Hak Asasi Manusia Republik Indonesia";
		}else{
			hsl="SK Kepala Badan Pertanahan Nasional Republik Indonesia";
		}
		return hsl;
	}
	/**
	 * Long form of ktgrSkKop, using the same exact "notaris" test.
	 */
	public String ktgrSkBadan(String ktgr){
		if (ktgr.equals("notaris")) {
			hsl="Surat Keputusan Menteri Hukum dan Hak Asasi Manusia Republik Indonesia";
		}else{
			hsl="Surat Keputusan Kepala Badan Pertanahan Nasional Republik Indonesia";
		}
		return hsl;
	}
	/**
	 * Writes one centred paragraph holding the title, the "No :" line and the "Lembar
	 * Pertama/Kedua" line. The repeated setAlignment and setSpacingBetween calls all act on that
	 * same paragraph. The method returns the last run obtained from huruf, the italic one; thn is
	 * not written anywhere.
	 */
	public XWPFRun judul(XWPFDocument document,String font_name,String akta,String nom,String thn){
		XWPFParagraph paragraph=document.createParagraph();
		XWPFRun run=paragraph.createRun();
			    	
    	paragraph.setAlignment(ParagraphAlignment.CENTER);
    	paragraph.setSpacingBetween(1.5);
    	run=huruf(paragraph,font_name, 12);
		run.setBold(true);
		// Any akta string containing "apht" (case-sensitive) gets the one-line title. Every other
		// value gets the two-line title.
		if (akta.contains("apht")) {
			run.setText("AKTA PEMBERIAN HAK TANGGUNGAN");
			run.addBreak();
		}else{
			run.setText("SURAT KUASA");
			run.addBreak();
			run.setText("MEMBEBANKAN HAK TANGGUNGAN");
			run.addBreak();
		}
    	
    	paragraph.setAlignment(ParagraphAlignment.CENTER);
    	paragraph.setSpacingBetween(1.5);
    	run=huruf(paragraph,font_name, 12);
		run.setText("No : "+nom);
		run.addBreak();
		
		paragraph.setAlignment(ParagraphAlignment.CENTER);
    	paragraph.setSpacingBetween(1.5);
		run=huruf(paragraph,font_name, 12);
		run.setItalic(true);
		run.setText("Lembar Pertama/Kedua");
		run.addBreak();
		
		return run;
	}
	/**
	 * Formats an amount written with dots as thousand separators and a comma before decimals.
	 * Example: "1.500.000,50" gives bulat "1500000" and pecahan "50", so the result is "Rp. " +
	 * formatAngka("1.500.000,50") + " (" + terbilang("1500000") + "koma " + terbilang("50") +
	 * "rupiah)". No separator is inserted before "koma" or "rupiah". An empty input returns "".
	 */
	public String uraiFormatUang(String nilai){
		if (!nilai.equals("")) {
			if (nilai.contains(",")) {
				String bulat=nilai.substring(0, nilai.indexOf(","));
				bulat=bulat.replace(".", "");
				String pecahan=nilai.substring(nilai.indexOf(",")+1, nilai.length());
				String koma="";
				// Fractions "00" and "000" add no "koma" part. Any other fraction, such as "5" or
				// "05", is passed to terbilang exactly as written.
				if (!pecahan.equals("00") && !pecahan.equals("000")) {
					koma="koma "+xhelp.terbilang(pecahan);
				}
				hsl="Rp. "+xhelp.formatAngka(nilai)+" ("+xhelp.terbilang(bulat)+koma+"rupiah)";
			}else{
				// Without a comma the amount is treated as whole: "250.000" gives "Rp. " +
				// formatAngka("250.000") + ",- (" + terbilang("250000") + "rupiah)".
				String bulat=nilai.replace(".", "");
				hsl="Rp. "+xhelp.formatAngka(nilai)+",- ("+xhelp.terbilang(bulat)+"rupiah)";
			}
		}else{
			hsl="";
		}
		return hsl;
	}
	public String peringkatTanggungan(String peringkat){
		if (peringkat.equals("")) {
			peringkat="";
		}else if(peringkat.equals("0")){
			peringkat="";
		}else if(peringkat.equals("1")){
			peringkat="Peringkat I (Pertama)";
		}else if(peringkat.equals("2")){
			peringkat="Peringkat II (Kedua)";
		}else {
			peringkat="Peringkat III (Ketiga)";
		}
		
		return peringkat;
	}
	/**
	 * Names the consenting relative, based on the party's salutation. For status "suamiistri", a
	 * panggil of "tuan" in any case gives "istri" and anything else gives "suami". For any other
	 * non-empty status, exactly "anak" gives "orang tua" and anything else gives "anak". With a
	 * null or empty status nothing is assigned, so the method returns whatever hsl last held.
	 * pihak and saksiPihak only use the result when the status is non-empty.
	 */
	public String panggilPersetujuan(String status,String panggil){
		if (status==null || status.equals("")) {
		}else{
			if (status.equals("suamiistri")) {
				if (panggil.toLowerCase().equals("tuan")) {
					hsl="istri";
				}else{
					hsl="suami";
				}
			}else{
				if (panggil.equals("anak")) {
					hsl="orang tua";
				}else if(panggil.equals("orangtua")){
					hsl="anak";
				}else {
					hsl="anak";
				}
			}
		}
		return hsl;
	}
	
    /**
     * Appends one person's identity sentence to an existing paragraph. It writes the salutation
     * and name in bold, then birth place and date, citizenship, occupation, the address from
     * province down to RW and street text, and the NIK, ending with a tab. Fields that are only
     * concatenated appear as the text "null" when null, but a null kab throws
     * NullPointerException.
     */
    public void pihak_uraian(XWPFParagraph paragraph,String font_name,int font_size,String panggil,String nama,String lahirtempat,String lahirtgl,String kerja,String alamat,String rt,String rw,String kel,String kec,String kab,String prop,String wni,String nik){
    	String tg="";
		String bl="";
		String th="";
		// The birth date must be yyyy-mm-dd; the parts are read back in reverse order into th, bl
		// and tg. Null, the text "null", "-" and "" leave all three empty. A value with fewer than
		// three dash-separated parts throws ArrayIndexOutOfBoundsException.
		if (lahirtgl!=null && !lahirtgl.equals("null") && !lahirtgl.equals("-") && !lahirtgl.equals("")) {
			String[] tgldateParts =lahirtgl.split("-");
			tg=tgldateParts[2];
			bl=tgldateParts[1];
			th=tgldateParts[0];
		}
		// The sentence below writes "Kabupaten " itself, so "KABUPATEN X" is reduced to "X". A
		// value containing "KABUPATEN" not followed by a space is left as it is.
		if (kab.contains("KABUPATEN")) {
			kab=kab.replace("KABUPATEN ", "");
		}
			
		XWPFRun run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		run.setText(panggil+" ");
		run.setText(nama);
    	run=huruf(paragraph,font_name, font_size);
    	// The date is worded as terbilang(day) followed directly by AngkaBulan(month), then a
    	// space, then terbilang(year) with its last character dropped. The numeric date follows in
    	// parentheses in day-month-year order.
    	run.setText(", lahir di "+lahirtempat+", "
    			+"pada tanggal "+xhelp.terbilang(tg)+xhelp.AngkaBulan(bl)+" "+xhelp.terbilang(th).substring(0,xhelp.terbilang(th).length()-1)+" ("+tg+"-"+bl+"-"+th+"), "
    			+"Warga Negara "+wni+", "
    			+"Pekerjaan "+kerja+", "
    			+"bertempat tinggal di Propinsi "+prop+", "
    			+"Kabupaten "+kab+", "
    			+"Kecamatan "+kec+", "
    			+"Kelurahan/Desa "+kel+", "
    			+"Rukun Tetangga "+rt+", "
    			+"Rukun Warga "+rw+", "
    			+alamat+", ");
    	// POI's setText appends a new text element to the run, so the NIK clause follows the
    	// address text on the same run.
    	run.setText("dengan Nomor Induk Kependudukan (N.I.K) : "+nik+";");
    	run.addTab();
    }
	/**
	 * Writes each party as its own borderless 1x2 table. The left cell holds pihak_ktgr plus a
	 * period in bold. The right cell holds the identity text and, when column 7 carries a status,
	 * a consent sentence followed by the consenting person's identity text. An empty array writes
	 * nothing.
	 */
	public void pihak(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			, String pihak_ktgr
			, String [][] pihak){
		int idx;
		int jmlphk=pihak.length;
		String fsetuju="";
		if (jmlphk!=0) {
			for (idx = 0; idx < jmlphk; idx++) {
				// [i][0]= nik
				// [i][3]= nama
				// [i][4]= sebutan nama
				// [i][5]= tempat lahir
				// [i][6]= tanggal lahir
				// [i][7]= persetujuan
				// [i][8]= pekerjaan
				// [i][9]= alamat
				// [i][10]= rt
				// [i][11]= rw
				// [i][12]= kelurahan
				// [i][13]= kecamatan
				// [i][14]= kabupaten
				// [i][15]= provinsi
				
				// [i][18]= persetujuan nama
				// [i][19]= persetujuan sebutan nama
				// [i][20]= persetujuan tempat lahir
				// [i][21]= persetujuan tanggal lahir
				// [i][22]= persetujuan pekerjaan
				// [i][23]= persetujuan alamat
				// [i][24]= persetujuan rt
				// [i][25]= persetujuan rw
				// [i][26]= persetujuan kelurahan
				// [i][27]= persetujuan kecamatan
				// [i][28]= persetujuan kabupaten
				// [i][29]= persetujuan provinsi

				XWPFTable tbl = document.createTable(1, 2);
				// Removes the table's border definition so it prints without lines.
				tbl.getCTTbl().getTblPr().unsetTblBorders();

				// Only the first cell gets a width, 420 in DXA (twentieths of a point). The second
				// cell has no width set here.
				CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
				tblWidth.setW(BigInteger.valueOf(420));
				tblWidth.setType(STTblWidth.DXA);

				XWPFTableRow row =tbl.getRow(0);
				XWPFTableCell cell = row.getCell(0);
				XWPFParagraph paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
				XWPFRun run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(pihak_ktgr+".");

				cell = row.getCell(1);
				paragraph=CreateParagraphCell(cell,"both",0,ktgr,warna);
				// With more than one party, each description starts with "- ". A single party gets
				// no dash.
				if (jmlphk!=1) {
					run=huruf(paragraph,font_name, font_size);
					run.setText("- ");
				}
				
				// Column 1 fills the citizenship slot and column 0 the NIK slot. For the
				// consenting person below, columns 16 and 17 play those same two roles.
				pihak_uraian(paragraph,font_name,font_size,pihak[idx][4],pihak[idx][3],pihak[idx][5],pihak[idx][6],pihak[idx][8],pihak[idx][9],pihak[idx][10],pihak[idx][11],pihak[idx][12],pihak[idx][13],pihak[idx][14],pihak[idx][15],pihak[idx][1],pihak[idx][0]);
				
				fsetuju=panggilPersetujuan(pihak[idx][7], pihak[idx][4]);
				// fsetuju is computed before this test but is used only inside it. The block is
				// skipped for null, the text "null" and "".
				if (pihak[idx][7]!=null && !pihak[idx][7].equals("null") && !pihak[idx][7].equals("")) {
					run=huruf(paragraph,font_name, font_size);
					run.addBreak();
					run.setText("untuk melakukan perbuatan hukum dalam akta ini telah memperoleh persetujuan dari "+fsetuju+"nya yang turut hadir dan menandatangani akta ini yaitu :");
					run.addTab();
					run.addBreak();
					pihak_uraian(paragraph,font_name,font_size,pihak[idx][19],pihak[idx][18],pihak[idx][20],pihak[idx][21],pihak[idx][22],pihak[idx][23],pihak[idx][24],pihak[idx][25],pihak[idx][26],pihak[idx][27],pihak[idx][28],pihak[idx][29],pihak[idx][16],pihak[idx][17]);
				}
			}
		}
	}
	/**
	 * Works like pihak but without tables. All parties' text, including any consent blocks, is
	 * appended to the single justified paragraph created before the loop, so the parties run on
	 * one after another. That paragraph is created even when the array is empty.
	 */
	public void saksiPihak(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			, String [][] pihak){
		int jmlphk=pihak.length;
			XWPFParagraph paragraph=CreateParagraph(document, "both", 0, ktgr, warna);
		String fsetuju="";
		if (jmlphk!=0) {
			for (int idx = 0; idx < jmlphk; idx++) {
				// [i][0]= nik
				// [i][3]= nama
				// [i][4]= sebutan nama
				// [i][5]= tempat lahir
				// [i][6]= tanggal lahir
				// [i][7]= persetujuan
				// [i][8]= pekerjaan
				// [i][9]= alamat
				// [i][10]= rt
				// [i][11]= rw
				// [i][12]= kelurahan
				// [i][13]= kecamatan
				// [i][14]= kabupaten
				// [i][15]= provinsi
				
				// [i][18]= persetujuan nama
				// [i][19]= persetujuan sebutan nama
				// [i][20]= persetujuan tempat lahir
				// [i][21]= persetujuan tanggal lahir
				// [i][22]= persetujuan pekerjaan
				// [i][23]= persetujuan alamat
				// [i][24]= persetujuan rt
				// [i][25]= persetujuan rw
				// [i][26]= persetujuan kelurahan
				// [i][27]= persetujuan kecamatan
				// [i][28]= persetujuan kabupaten
				// [i][29]= persetujuan provinsi
				
				pihak_uraian(paragraph,font_name,font_size,pihak[idx][4],pihak[idx][3],pihak[idx][5],pihak[idx][6],pihak[idx][8],pihak[idx][9],pihak[idx][10],pihak[idx][11],pihak[idx][12],pihak[idx][13],pihak[idx][14],pihak[idx][15],pihak[idx][1],pihak[idx][0]);
				
				fsetuju=panggilPersetujuan(pihak[idx][7], pihak[idx][4]);
				if (pihak[idx][7]!=null && !pihak[idx][7].equals("")) {
					XWPFRun run=huruf(paragraph,font_name, font_size);
					run.addBreak();
					run.setText("untuk melakukan perbuatan hukum dalam akta ini telah memperoleh persetujuan dari "+fsetuju+"nya yang turut hadir dan menandatangani akta ini yaitu :");
					run.addTab();
					run.addBreak();
					pihak_uraian(paragraph,font_name,font_size,pihak[idx][19],pihak[idx][18],pihak[idx][20],pihak[idx][21],pihak[idx][22],pihak[idx][23],pihak[idx][24],pihak[idx][25],pihak[idx][26],pihak[idx][27],pihak[idx][28],pihak[idx][29],pihak[idx][16],pihak[idx][17]);
				}
			}
		}
	}
	/**
	 * Lower-cases the code and maps "shm", "shgb" and "shp" to certificate names. Any other code
	 * falls back to the Hak Milik name, and a null code throws NullPointerException. The local hsl
	 * shadows the field, so the field is left untouched.
	 */
	public String jenis(String jns){
		jns=jns.toLowerCase();
		String hsl;
		switch (jns) {
			case "shm":
				hsl="Sertipikat Hak Milik";
				break; 
			case "shgb":
				hsl="Sertipikat Hak Guna Bangunan";
				break; 
			case "shp":
				hsl="Sertipikat Hak Pakai";
				break; 
			default:
				hsl="Sertipikat Hak Milik";
				break;
		}
		return hsl;
	}
	/**
	 * Rewrites yyyy-mm-dd as "dd-mm-yyyy (" + terbilang(dd) + AngkaBulan(mm) + " " +
	 * terbilang(yyyy) minus its last character + ")". "-" and "" give "". A null argument throws
	 * NullPointerException, and a value with fewer than two dashes throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String uraiTgl(String tgl){
		String tg="";
		String bl="";
		String th="";
		String uraitgl="";
		if (!tgl.equals("-") && !tgl.equals("")) {
			String[] tgldateParts =tgl.split("-");
			tg=tgldateParts[2];
			bl=tgldateParts[1];
			th=tgldateParts[0];
			uraitgl=tg+"-"+bl+"-"+th+" ("+xhelp.terbilang(tg)+xhelp.AngkaBulan(bl)+" "+xhelp.terbilang(th).substring(0,xhelp.terbilang(th).length()-1)+")";
		}
		return uraitgl;
	}
	/**
	 * Writes an object whose column 26 is "analog" as two document paragraphs. The first is a bold
	 * heading with the certificate type. The second is indented by 200 and holds the number and
	 * holder in bold, an optional clause built from urai, uraitgl and uraino, the area, and an
	 * optional NIB/NOP clause.
	 */
	public void obyekAnalog(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			, String jenis,String no,String nama,String urai,String uraitgl,String uraino,String luas,String nib,String nop){
		XWPFParagraph paragraph=CreateParagraph(document, "both", 0, ktgr, warna);	
		XWPFRun run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		// Removing "Sertipikat" leaves a leading space, so "shm" yields "-  Hak Milik : " with two
		// spaces after the dash.
		run.setText("- "+jenis(jenis).replace("Sertipikat", "")+" : ");
		run.addTab();
		
		paragraph=CreateParagraph(document, "both", 200, ktgr, warna);	
		run=huruf(paragraph,font_name, font_size);
		run.setText("Nomor ");		
		run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		run.setText(no);
		run=huruf(paragraph,font_name, font_size);
		run.setText(", atas nama ");
		run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		run.setText(nama);
		
		run=huruf(paragraph,font_name, font_size);
		// The urai clause appears only when uraitgl is neither "-" nor "". Underscores in urai
		// become spaces, and the date is worded by uraiTgl.
		if (!uraitgl.equals("-") && !uraitgl.equals("")) {		
			run.setText(" atas sebidang tanah sebagaimana diuraikan dalam "+urai.replace("_", " ")+" tanggal "+uraiTgl(uraitgl)+" Nomor "+uraino);
		}
		// The area is written as given and then as trimmed terbilang text. For example, "120"
		// gives "seluas 120 m2 (" + terbilang("120").trim() + " meter persegi), ".
		run.setText(", seluas "+luas+" m2 ("+xhelp.terbilang(luas).trim()+" meter persegi), ");
		// With both values present the text reads "dengan … (NIB) : n dan … (NOP) : p". With only
		// one present, only that clause follows "dengan". With neither, nothing is added. A null
		// nib or nop throws NullPointerException.
		if (!nib.equals("") || !nop.equals("")) {
			run.setText("dengan ");
			if (!nib.equals("")) {
				run.setText("Nomor Identifikasi Bidang Tanah (NIB) : "+nib+(nop.equals("") ? "" : " dan "));
			}
			if (!nop.equals("")) {
				run.setText("Surat Pemberitahuan Pajak Terhutang Pajak Bumi dan Bangunan (SPPTPBB) Nomor Objek Pajak (NOP) : "+nop);
			}
		}
		run.addTab();
		
	}
	/**
	 * Writes an object whose column 26 is not "analog". A bold heading carries the full
	 * certificate name. An indented run then carries the number, the NIB, an end date only when
	 * jenis is "shgb" in any case, the area, the holder, and diperiksaoleh with diperiksatgl
	 * worded by uraiTgl.
	 */
	public void obyekElektronik(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			, String jenis,String no,String nama,String nib,String luas,String diperiksaoleh,String diperiksatgl,String berakhirtgl){
		XWPFParagraph paragraph=CreateParagraph(document, "both", 0, ktgr, warna);	
		XWPFRun run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		run.setText("- "+jenis(jenis)+" : ");
		run.addTab();
		
		paragraph=CreateParagraph(document, "both", 200, ktgr, warna);	
		run=huruf(paragraph,font_name, font_size);
		run.setText("Nomor "+no+" ");
		
		run.setText("NIB "+nib+", ");
		if (jenis.toLowerCase().equals("shgb")) {
			run.setText("yang berakhir pada tanggal "+uraiTgl(berakhirtgl)+", ");
		}
		run.setText("seluas "+luas+" m2 ("+xhelp.terbilang(luas).trim()+" meter persegi), ");
		run.setText("dengan Pemegang Hak "+nama+" telah diperiksa oleh "+diperiksaoleh+" tanggal "+uraiTgl(diperiksatgl)+".");		
		run.addTab();
	}
	/**
	 * For each object row, writes the type-specific description, then a "terletak di :" line, then
	 * a borderless fixed-layout table of label, colon and value rows for province, Kabupaten/Kota,
	 * Kecamatan and Desa/Kelurahan. Rows that take the electronic branch need at least 30 columns.
	 * A null column 26 throws NullPointerException.
	 */
	public void obyek(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			
			, String [][] ppatobyek){
		int idx;
		int jmlobyek=ppatobyek.length;
		if (jmlobyek!=0) {		
			for (idx = 0; idx < jmlobyek; idx++) {
				// [i][2]=no
				// [i][3]=nama
				// [i][4]=provinsi
				// [i][5]=kabkot
				// [i][6]=kecamatan
				// [i][7]=kelurahan_desa
				// [i][11]=nib
				// [i][12]=nop
				// [i][14]=urai
				// [i][15]=uraitgl
				// [i][16]=uraino
				// [i][26]=ekta obyek
				// [i][27]=diperiksaoleh
				// [i][28]=diperiksatgl
				// [i][29]=berakhirtgl
				
				if (ppatobyek[idx][26].equals("analog")) {
					// Column 1 supplies the certificate type and column 9 the area in both
					// branches. Any value of column 26 other than exactly "analog" takes the
					// electronic branch.
					obyekAnalog(document, font_name, font_size, ktgr, warna, ppatobyek[idx][1], ppatobyek[idx][2], ppatobyek[idx][3], ppatobyek[idx][14], ppatobyek[idx][15], ppatobyek[idx][16], ppatobyek[idx][9], ppatobyek[idx][11], ppatobyek[idx][12]);
				}else{
					obyekElektronik(document, font_name, font_size, ktgr, warna, ppatobyek[idx][1], ppatobyek[idx][2], ppatobyek[idx][3], ppatobyek[idx][11], ppatobyek[idx][9], ppatobyek[idx][27], ppatobyek[idx][28], ppatobyek[idx][29]);					
				}
				XWPFParagraph paragraph=CreateParagraph(document, "both", 200, ktgr, warna);	
				XWPFRun run=huruf(paragraph,font_name, font_size);
				run.setText("terletak di : ");
				run.addTab();
				
				// The table gets five rows when column 8 is non-empty and four otherwise. Only
				// rows 0 to 3 are filled below, so any fifth row stays empty.
				int brs=5;
				if (!ppatobyek[idx][8].equals("")) {
					brs=5;
				}else{
					brs=4;
					
				}
				XWPFTable tbl = document.createTable(brs, 3);
				tbl.getCTTbl().getTblPr().unsetTblBorders();
				// Widths are set only on the first row's cells: 2880, 220 and 4980, totalling
				// 8080. The fixed layout set below makes the columns keep these widths instead of
				// resizing to their content.
				CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
				tblWidth.setW(BigInteger.valueOf(2880));
				
				CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
				tblWidth1.setW(BigInteger.valueOf(220));
				
				CTTblWidth tblWidth2 = tbl.getRow(0).getCell(2).getCTTc().addNewTcPr().addNewTcW();
				tblWidth2.setW(BigInteger.valueOf(4980));
				
				CTTbl ctTblo = tbl.getCTTbl();
		        CTTblPr ctTblPro = ctTblo.getTblPr();
		        CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
		        layoutType.setType(STTblLayoutType.FIXED);
		        
		        XWPFTableRow row =tbl.getRow(0);
		        XWPFTableCell cell = row.getCell(0);
		        paragraph=CreateParagraphCell(cell,"left",200,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText("- Propinsi");
		        run.addTab();
		        
		        cell = row.getCell(1);
		        paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(":");
		        
		        cell = row.getCell(2);
		        paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(ppatobyek[idx][4]);
		        run.addTab();
		        
		        String kabkot="";
		        // A value containing "kota" in any case is labelled "Kota"; anything else is
		        // labelled "Kabupaten". The printed name is the text after the first space, so
		        // "KOTA ABC" prints "ABC". A value with no space is printed whole, because indexOf
		        // returns -1 and substring starts at 0.
		        if (ppatobyek[idx][5].toLowerCase().contains("kota")) {
		        	kabkot="Kota";
				}else{
					kabkot="Kabupaten";
				}
		        row =tbl.getRow(1);
		        cell = row.getCell(0);
		        paragraph=CreateParagraphCell(cell,"left",200,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText("- "+kabkot);
		        run.addTab();
		        
		        cell = row.getCell(1);
		        paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(":");
		        
		        cell = row.getCell(2);
		        paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(ppatobyek[idx][5].substring(ppatobyek[idx][5].indexOf(" ")+1, ppatobyek[idx][5].length()));
		        run.addTab();
		        row =tbl.getRow(2);
		        cell = row.getCell(0);
		        paragraph=CreateParagraphCell(cell,"left",200,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText("- Kecamatan");
		        run.addTab();
		        
		        cell = row.getCell(1);
		        paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(":");
		        
		        cell = row.getCell(2);
		        paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(ppatobyek[idx][6]);
		        run.addTab();
		        row =tbl.getRow(3);
		        cell = row.getCell(0);
		        paragraph=CreateParagraphCell(cell,"left",200,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText("- Desa/Kelurahan");
		        run.addTab();
		        
		        cell = row.getCell(1);
		        paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(":");
		        
		        cell = row.getCell(2);
		        paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
		        run=huruf(paragraph,font_name, font_size);
		        run.setText(ppatobyek[idx][7]);
		        run.addTab();
			}
		}
	}
	/**
	 * Lists each object as one borderless fixed-layout 1x2 table. A dash goes in the 420-wide left
	 * cell. The 7850-wide right cell holds the type, bold number, columns 7, 6 and 5 as place
	 * names, and the column 17 amount worded by uraiFormatUang, ending with "; ".
	 */
	public void obyek2(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			
			, String [][] ppatobyek){
		int idx;
		int jmlobyek=ppatobyek.length;
		if (jmlobyek!=0) {		
			for (idx = 0; idx < jmlobyek; idx++) {
				// [i][2]=no
				// [i][5]=kabkot
				// [i][6]=kecamatan
				// [i][7]=kelurahan_desa
				// [i][17]=nilai
				
				XWPFTable tbl = document.createTable(1, 2);
				tbl.getCTTbl().getTblPr().unsetTblBorders();

				CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
				tblWidth.setW(BigInteger.valueOf(420));
				
				CTTblWidth tblWidth1 = tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
				tblWidth1.setW(BigInteger.valueOf(7850));
				
				CTTbl ctTblo = tbl.getCTTbl();
		        CTTblPr ctTblPro = ctTblo.getTblPr();
		        CTTblLayoutType layoutType = ctTblPro.addNewTblLayout();
		        layoutType.setType(STTblLayoutType.FIXED);

				XWPFTableRow row =tbl.getRow(0);
				XWPFTableCell cell = row.getCell(0);
				XWPFParagraph paragraph=CreateParagraphCell(cell,"left",200,ktgr,warna);
				XWPFRun run=huruf(paragraph,font_name, font_size);
				run.setText("- ");
				run.addTab();

				cell = row.getCell(1);
				paragraph=CreateParagraphCell(cell,"both",0,ktgr,warna);
				run=huruf(paragraph,font_name, font_size);
				run.setText("Obyek Hak Tanggungan "+jenis(ppatobyek[idx][1])+" Nomor ");
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(ppatobyek[idx][2]);
				run=huruf(paragraph,font_name, font_size);
				run.setText(", Kelurahan/Desa ");
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(ppatobyek[idx][7]);
				run=huruf(paragraph,font_name, font_size);
				run.setText(", Kecamatan ");
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(ppatobyek[idx][6]);
				run=huruf(paragraph,font_name, font_size);
				
				String kabkot="";
		        if (ppatobyek[idx][5].toLowerCase().contains("kota")) {
		        	kabkot="Kota";
				}else{
					kabkot="Kabupaten";
				}
				
				run.setText(", "+kabkot+" ");
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(ppatobyek[idx][5].substring(ppatobyek[idx][5].indexOf(" ")+1, ppatobyek[idx][5].length()));
				run=huruf(paragraph,font_name, font_size);
				run.setText(", dengan nilai ");
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				// An empty column 17 makes uraiFormatUang return "", so the line reads "dengan
				// nilai ; ".
				run.setText(uraiFormatUang(ppatobyek[idx][17]));
				run=huruf(paragraph,font_name, font_size);
				run.setText("; ");
				run.addTab();
				run.addBreak();
			}
		}
	}
	/**
	 * Appends a heading line to the given paragraph: a fixed run of hyphens, the heading nm in
	 * bold, then a tab and a line break.
	 */
	public void Pasal(XWPFParagraph paragraph,String font_name,int font_size,String nm){
		String minleft="------------------------------------ ";
		
		XWPFRun run=huruf(paragraph,font_name, font_size);
		run.setText(minleft);
		
		run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		run.setText(nm+" ");
		
		run=huruf(paragraph,font_name, font_size);
		run.addTab();
    	run.addBreak();
	}
	/**
	 * Writes one witness as a borderless 1x2 table, with ke plus a period on the left and the
	 * identity sentence on the right. A non-empty ppatsaksi needs at least 13 entries: 0 NIK, 1
	 * name (bold), 2 the word before the name, 3 birth place, 4 yyyy-mm-dd birth date, 5 inserted
	 * after the citizenship phrase, 6 street text, 7 RT, 8 RW, then 9 to 12 for Kelurahan,
	 * Kecamatan, Kabupaten and Propinsi. An empty array writes nothing.
	 */
	public void saksi(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			
			, String [] ppatsaksi,String ke){
		
		if (ppatsaksi.length!=0) {			
			XWPFTable tbl = document.createTable(1, 2);
			tbl.getCTTbl().getTblPr().unsetTblBorders();

			// make the cell width fixed
			CTTblWidth tblWidth = tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
			tblWidth.setW(BigInteger.valueOf(420));
			tblWidth.setType(STTblWidth.DXA);

			XWPFTableRow row =tbl.getRow(0);
			XWPFTableCell cell = row.getCell(0);
			XWPFParagraph paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
			XWPFRun run=huruf(paragraph,font_name, font_size);
			run.setText(ke+".");

			String tg="";
			String bl="";
			String th="";
			// "-" and "" leave the date parts empty. A null entry throws NullPointerException, and
			// a value with fewer than three parts throws ArrayIndexOutOfBoundsException.
			if (!ppatsaksi[4].equals("-") && !ppatsaksi[4].equals("")) {
				String[] tgldateParts =ppatsaksi[4].split("-");
				tg=tgldateParts[2];
				bl=tgldateParts[1];
				th=tgldateParts[0];
			}
			cell = row.getCell(1);
			paragraph=CreateParagraphCell(cell,"both",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.setText(ppatsaksi[2]+" ");
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.setText(ppatsaksi[1]);
			run=huruf(paragraph,font_name, font_size);
			// The Kabupaten value is printed as given, with no prefix stripped. Citizenship is
			// fixed text here.
			run.setText(", lahir di "+ppatsaksi[3]+", "
					+"pada tanggal "+xhelp.terbilang(tg)+xhelp.AngkaBulan(bl)+" "+xhelp.terbilang(th).substring(0,xhelp.terbilang(th).length()-1)+" ("+tg+"-"+bl+"-"+th+"), "
					+"Warga Negara Indonesia, "
					+ppatsaksi[5]+", "
					+"bertempat tinggal di Propinsi "+ppatsaksi[12]+", "
					+"Kabupaten "+ppatsaksi[11]+", "
					+"Kecamatan "+ppatsaksi[10]+", "
					+"Kelurahan "+ppatsaksi[9]+", "
					+"Rukun Tetangga "+ppatsaksi[7]+", "
					+"Rukun Warga "+ppatsaksi[8]+", "
					+ppatsaksi[6]+", "
					);
			run.setText("Nomor Induk Kependudukan : "+ppatsaksi[0]+";");
			run.addTab();
			
		}
	}
	/**
	 * Builds the SKMHT signature block from up to three borderless tables. Each table has an 8640
	 * width, fixed layout and two 4220-wide grid columns. They hold "Pemberi Kuasa" and "Penerima
	 * Kuasa", an optional "Persetujuan" row, and two "Saksi" cells, followed by a centred
	 * paragraph for the official. Five line breaks leave blank space above each name.
	 */
	public void ttdSKMHT(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			
			, String pemberikuasa
			, String pemberikuasasetuju
			, String penerimakuasa
			, String pemberikuasadeb
			, String pemberikuasadebsetuju
			
			, String saksi1
			, String saksi2
			
			, String ktgrakta
			, String ppat
			){
		XWPFTable tbl = document.createTable(1, 2);
		tbl.getCTTbl().getTblPr().unsetTblBorders();
		
		    tbl.setWidth(8640);
		    CTTbl ctTbl = tbl.getCTTbl();
		    CTTblPr ctTblPrk = ctTbl.getTblPr();
		    CTTblLayoutType layoutTypek = ctTblPrk.addNewTblLayout();
		    layoutTypek.setType(STTblLayoutType.FIXED);
		    
		    BigInteger wk = new BigInteger("4220");
		    CTTblGrid gridk = ctTbl.addNewTblGrid();
		    for (int col = 0; col < 2; col++) {
		      CTTblGridCol gridCol = gridk.addNewGridCol();
		      gridCol.setW(wk);
		    }

			XWPFTableRow row =tbl.getRow(0);
			XWPFTableCell cell = row.getCell(0);
			XWPFParagraph paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
			XWPFRun	run=huruf(paragraph,font_name, font_size);
			run.setText("Pemberi Kuasa");
			
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			// When pemberikuasadeb is non-empty and differs from pemberikuasa, both names are
			// printed as "A. B.". When it is empty or equal, only pemberikuasa is printed. A null
			// pemberikuasadeb throws NullPointerException.
			if (!pemberikuasadeb.equals("")) {	
				if (pemberikuasadeb.equals(pemberikuasa)) {
					run.setText(pemberikuasa+".");
				}else{
					run.setText(pemberikuasa+". "+pemberikuasadeb+".");
				}
			}else{
				run.setText(pemberikuasa+".");
			}
			run.addBreak();
			
			cell = row.getCell(1);
			paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.setText("Penerima Kuasa");
			
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			

			run.setText(penerimakuasa+".");
			run.addBreak();
			
			// This table appears only for a non-null, non-empty pemberikuasasetuju. Its left name
			// combines pemberikuasadebsetuju by the same rule as the first table. Its right cell
			// gets the same breaks with empty text.
			if (pemberikuasasetuju!=null && !pemberikuasasetuju.equals("")) {			
				tbl = document.createTable(1, 2);
				tbl.getCTTbl().getTblPr().unsetTblBorders();
				
				tbl.setWidth(8640);
				    ctTbl = tbl.getCTTbl();
				    ctTblPrk = ctTbl.getTblPr();
				    layoutTypek = ctTblPrk.addNewTblLayout();
				    layoutTypek.setType(STTblLayoutType.FIXED);
				    
				    wk = new BigInteger("4220");
				    gridk = ctTbl.addNewTblGrid();
				    for (int col = 0; col < 2; col++) {
				      CTTblGridCol gridCol = gridk.addNewGridCol();
				      gridCol.setW(wk);
				    }
		
				row =tbl.getRow(0);
				cell = row.getCell(0);
				paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
				run=huruf(paragraph,font_name, font_size);
				run.setText("Persetujuan");
				
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				if (!pemberikuasadebsetuju.equals("")) {	
					if (pemberikuasadebsetuju.equals(pemberikuasasetuju)) {
						run.setText(pemberikuasasetuju+".");
					}else{
						run.setText(pemberikuasasetuju+". "+pemberikuasadebsetuju+".");
					}
				}else{
					run.setText(pemberikuasasetuju+".");
				}
				run.addBreak();
				
				cell = row.getCell(1);
				paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
				run=huruf(paragraph,font_name, font_size);
				run.setText("");
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.setText("");
				run.addBreak();
			}

				tbl = document.createTable(1, 2);
				tbl.getCTTbl().getTblPr().unsetTblBorders();
				
				tbl.setWidth(8640);
				     
				CTTbl ctTbls = tbl.getCTTbl();
				CTTblPr ctTblPrs = ctTbls.getTblPr();
				CTTblLayoutType layoutTypes = ctTblPrs.addNewTblLayout();
				layoutTypes.setType(STTblLayoutType.FIXED);
				
				BigInteger ws = new BigInteger("4220");
				CTTblGrid grids = ctTbls.addNewTblGrid();
				for (int col = 0; col < 2; col++) {
					CTTblGridCol gridCols = grids.addNewGridCol();
					gridCols.setW(ws);
				}
				
				row =tbl.getRow(0);
				cell = row.getCell(0);
				paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
				run=huruf(paragraph,font_name, font_size);
				run.setText("Saksi");
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(saksi1+".");
				run.addBreak();
				
				cell = row.getCell(1);
				paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
				run=huruf(paragraph,font_name, font_size);
				run.setText("Saksi");
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(saksi2+".");
				run.addBreak();
				
				paragraph=CreateParagraph(document, "tengah", 0, ktgr,warna);
    			run=huruf(paragraph,font_name, font_size);
				run.addBreak();
				// An exact match on "notaris" titles the last block "Notaris"; any other value
				// gives "Pejabat Pembuat Akta Tanah". The ppat name follows in bold after four
				// breaks, with no trailing period.
				if (ktgrakta.equals("notaris")) {
					run.setText("Notaris");
				}else{
					run.setText("Pejabat Pembuat Akta Tanah");
				}
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run.addBreak();
				run=huruf(paragraph,font_name, font_size);
				run.setBold(true);
				run.setText(ppat);
	}
	
	/**
	 * Builds the APHT signature block. A 3x2 fixed-layout table holds the two party labels, the
	 * "Qq." line, the consent and witness names on the left and the bank text split over two lines
	 * on the right. A two-witness table follows, then a centred closing block with ppat in
	 * parentheses.
	 */
	public void ttdAPHT(
			XWPFDocument document
			, String font_name
			, int font_size
			, String ktgr
			, String warna
			
			, String pihakbank
			, String bank
			, String pihak
			, String pihaksetuju
			, String pihaksaksi
			, String pihaksaksisetuju
			
			, String saksi1
			, String saksi2
			
			, String ppat
			){
		int posisispasiakhir=0;
		int posisikedudukan=0;
		XWPFTable tbl = document.createTable(3, 2);
		tbl.getCTTbl().getTblPr().unsetTblBorders();
		    tbl.setWidth(8640);
		    CTTbl ctTbl = tbl.getCTTbl();
		    CTTblPr ctTblPrk = ctTbl.getTblPr();
		    CTTblLayoutType layoutTypek = ctTblPrk.addNewTblLayout();
		    layoutTypek.setType(STTblLayoutType.FIXED);
		    
		    BigInteger wk = new BigInteger("4220");
		    CTTblGrid gridk = ctTbl.addNewTblGrid();
		    for (int col = 0; col < 2; col++) {
		      CTTblGridCol gridCol = gridk.addNewGridCol();
		      gridCol.setW(wk);
		    }

			XWPFTableRow row =tbl.getRow(0);
			XWPFTableCell cell = row.getCell(0);
			XWPFParagraph paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
			XWPFRun	run=huruf(paragraph,font_name, font_size);
			run.setText("Pihak Pertama");
			
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.setText(pihakbank);
			
			cell = row.getCell(1);
			paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.setText("Pihak Kedua");
			
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.setText(pihakbank);
			
			
			row =tbl.getRow(1);
			cell = row.getCell(0);
			paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.setText("Qq. "+pihak);

			cell = row.getCell(1);
			paragraph=CreateParagraphCell(cell,"left",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			
			// mengambil nama bank
			posisispasiakhir=bank.substring(0, Math.min(22, bank.length())).lastIndexOf(" ");
			// The bank text is cut at the last space within its first 22 characters. Example: for
			// "PT BANK ABC TBK CABANG UTAMA berkedudukan di X", the first 22 characters end with
			// "CABANG" and the last space there is at index 15, so this prints "Qq. PT BANK ABC
			// TBK". With no space in the first 22 characters, the index is -1 and substring throws
			// StringIndexOutOfBoundsException.
			run.setText("Qq. "+bank.substring(0, posisispasiakhir));
						
			row =tbl.getRow(2);
			cell = row.getCell(0);
			paragraph=CreateParagraphCell(cell,"left",500,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			// Each name printed here gets its own line. When pihaksaksi equals pihaksetuju,
			// neither pihaksaksi nor pihaksaksisetuju is written.
			if (!pihaksetuju.equals("")) {
				run.setText(pihaksetuju);
				run.addBreak();
			}
			if (!pihaksaksi.equals("") && !pihaksaksi.equals(pihaksetuju)) {
				run.setText(pihaksaksi);
				run.addBreak();
			}
			if (!pihaksaksisetuju.equals("") && !pihaksaksi.equals(pihaksetuju)) {
				run.setText(pihaksaksisetuju);
				run.addBreak();
			}
			
			
			cell = row.getCell(1);
			paragraph=CreateParagraphCell(cell,"left",500,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			
			// The rest of the bank text is cut before "berkedudukan", which is at index 29 in the
			// example above. The first line is then "CABANG UTAMA " and the second "berkedudukan
			// di X". Without "berkedudukan", the whole remainder goes on the first line and the
			// second is empty. An occurrence before index posisispasiakhir+1 makes substring
			// throw.
			posisikedudukan=bank.indexOf("berkedudukan");
			if (posisikedudukan<0) posisikedudukan=bank.length();
			run.setText(bank.substring(posisispasiakhir+1, posisikedudukan));
			run.addBreak();
			run.setText(bank.substring(posisikedudukan, bank.length()));
			
			
			// Witness table with the same 8640 width and two 4220-wide grid columns as the first
			// table.
			tbl = document.createTable(1, 2);
			tbl.getCTTbl().getTblPr().unsetTblBorders();
			
			tbl.setWidth(8640);
			     
			CTTbl ctTbls = tbl.getCTTbl();
			CTTblPr ctTblPrs = ctTbls.getTblPr();
			CTTblLayoutType layoutTypes = ctTblPrs.addNewTblLayout();
			layoutTypes.setType(STTblLayoutType.FIXED);
			
			BigInteger ws = new BigInteger("4220");
			CTTblGrid grids = ctTbls.addNewTblGrid();
			for (int col = 0; col < 2; col++) {
				CTTblGridCol gridCols = grids.addNewGridCol();
				gridCols.setW(ws);
			}
			
			row =tbl.getRow(0);
			cell = row.getCell(0);
			paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.setText("Saksi");
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.setText(saksi1+".");
			run.addBreak();
			
			cell = row.getCell(1);
			paragraph=CreateParagraphCell(cell,"tengah",0,ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.setText("Saksi");
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.setText(saksi2+".");
			run.addBreak();
			
			// Closing block: fixed title text, four breaks, then the ppat name in bold, wrapped in
			// parentheses.
			paragraph=CreateParagraph(document, "tengah", 0, ktgr,warna);
			run=huruf(paragraph,font_name, font_size);
			run.addBreak();
			run.setText("Pejabat Pembuat Akta Tanah");
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run.addBreak();
			run=huruf(paragraph,font_name, font_size);
			run.setBold(true);
			run.setText("("+ppat+")");
	}
	/**
	 * Creates the default footer. A thin paragraph's top border draws the rule, and a borderless
	 * two-column table follows it. The left cell holds jdl in italic, nama in bold and
	 * daerahkerja, all at size 9. The right cell holds "Halaman n dari m halaman." at size 8. The
	 * last run written is returned.
	 */
	public XWPFRun footer(XWPFDocument document,String font_name,String jdl,String nama,String daerahkerja) throws ClassNotFoundException, InvalidFormatException{
		XWPFFooter footer = document.createFooter(HeaderFooterType.DEFAULT);
    	
		// top border line of the footer
		XWPFParagraph paragraphfl = footer.createParagraph();
    	
	    paragraphfl.setBorderTop(Borders.SINGLE);

	    paragraphfl.setSpacingBefore(0);
	    paragraphfl.setSpacingAfter(0);
	    paragraphfl.setSpacingBetween(0.1);
		XWPFTable tblf = footer.createTable(1, 2);
		tblf.getCTTbl().getTblPr().unsetTblBorders();
    	
    	// setCellMargins takes top, left, bottom and right; all four are 144 here.
    	int pad=144;
    	tblf.setCellMargins(pad,pad,pad,pad);
		tblf.setWidth(8640);
		     
		CTTbl ctTbl = tblf.getCTTbl();
		CTTblPr ctTblPr = ctTbl.getTblPr();
		CTTblLayoutType layoutType = ctTblPr.addNewTblLayout();
		layoutType.setType(STTblLayoutType.FIXED);
		BigInteger w = new BigInteger("4220");
		CTTblGrid grid = ctTbl.addNewTblGrid();
		for (int i = 0; i < 2; i++) {
			CTTblGridCol gridCol = grid.addNewGridCol();
			gridCol.setW(w);
		}        
		XWPFTableRow row =tblf.getRow(0);
		XWPFTableCell cell = row.getCell(0);
		// Writes into the paragraph the cell was created with, rather than adding another one.
		XWPFParagraph paragraphf=cell.getParagraphArray(0);
		XWPFRun runf=paragraphf.createRun();
	    
	    paragraphf.setAlignment(ParagraphAlignment.LEFT);
	    paragraphf.setSpacingBefore(6);
	    paragraphf.setSpacingAfter(0);
	    paragraphf.setSpacingBetween(1);
	    runf=huruf(paragraphf,font_name, 9);
		runf.setItalic(true);
    	runf.setText(jdl);
    	runf.addBreak();
    	
    	runf=huruf(paragraphf,font_name, 9);
		runf.setBold(true);
    	runf.setText(nama);
    	runf.addBreak();
    	
    	runf=huruf(paragraphf,font_name, 9);
    	runf.setText(daerahkerja);
    	
	    cell = row.getCell(1);
	    paragraphf = cell.getParagraphArray(0);
	    	
	    paragraphf.setAlignment(ParagraphAlignment.RIGHT);
	    paragraphf.setSpacingBefore(6);
	    paragraphf.setSpacingAfter(0);
	    paragraphf.setSpacingBetween(1);
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setText("Halaman ");
	    
	    // page number field
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setBold(true);
	    // Each field is three runs: a BEGIN fldChar, the instruction text and an END fldChar. The
	    // word processor fills in PAGE and NUMPAGES when it lays out the pages, so no number is
	    // computed here. Dropping any of the three runs leaves the field incomplete.
	    runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.BEGIN);
	 
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setBold(true);
	    runf.getCTR().addNewInstrText().setStringValue("PAGE \\* MERGEFORMAT");
	    
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setBold(true);
	    runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.END);
	
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setText(" dari  ");
	    
	    // total page count field
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setBold(true);
	    runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.BEGIN);
	    
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setBold(true);
	    runf.getCTR().addNewInstrText().setStringValue("NUMPAGES \\* MERGEFORMAT");
	    
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setBold(true);
	    runf.getCTR().addNewFldChar().setFldCharType(STFldCharType.END);
	
	    runf=huruf(paragraphf,font_name, 8);
	    runf.setItalic(true);
	    runf.setText(" halaman.");
	    
		return runf;
	}
	/**
	 * Writes the document to lok + "/xsht/download//" + idc + "//" + year + "/" + nm + ".docx",
	 * taking the year from the system clock. It creates the folders first and passes the previous
	 * year's folder to delFile. It returns the web path "/xsht/download/<idc>/<year>/<nm>.docx"
	 * and also keeps it in hsl.
	 */
	public String lokFile(XWPFDocument document,String lok,String lok1,String idc,String nm) throws IOException, ClassNotFoundException{
		String lokfile="";
		String lokfile1="";
		Date date = new Date();
		SimpleDateFormat folderf = new SimpleDateFormat("yyyy");
		String datef=folderf.format(date);
		String downloadlink="/xsht/download/";
		String downloadlink1="/xsht/download";
		lokfile=lok+downloadlink+"/"+idc+"/";
		lokfile1=downloadlink1+"/"+idc;
		xfile.createDir(lokfile);
		xfile.createDir(lokfile+"/"+datef);
		// Only the folder named current year minus one is passed to delFile on each call.
		int thnkmrn=Integer.parseInt(datef)-1;
		// remove the previous year's folder
		xfile.delFile(lokfile+"/"+thnkmrn);
		
        // try-with-resources closes the stream even when write fails. The exception is printed and
        // rethrown, and because the try body only throws IOException, the declared throws clause
        // covers the rethrow. hsl is set only after a successful write.
        try (FileOutputStream out = new FileOutputStream(new File(lokfile+"/"+datef+"/"+nm+".docx"))) {
            document.write(out);
            
            hsl=lokfile1+"/"+datef+"/"+nm+".docx";
		} catch (Exception e) {
			System.out.println("Cannot Execute Properly");
			throw e;
		}
		return hsl;
	}
	/**
	 * Prepares the same folders as lokFile and deletes the same previous-year folder, but writes
	 * nothing. It returns the two paths lokFile would use: the file-system path first, then the
	 * web path.
	 */
	public String[] lokFileTemplate(String lok,String idc,String nm) throws IOException, ClassNotFoundException{
		String lokfile="";
		String lokfile1="";
		Date date = new Date();
		SimpleDateFormat folderf = new SimpleDateFormat("yyyy");
		String datef=folderf.format(date);
		String downloadlink="/xsht/download/";
		String downloadlink1="/xsht/download";
		lokfile=lok+downloadlink+"/"+idc+"/";
		lokfile1=downloadlink1+"/"+idc;
		xfile.createDir(lokfile);
		xfile.createDir(lokfile+"/"+datef);
		int thnkmrn=Integer.parseInt(datef)-1;
		// remove the previous year's folder
		xfile.delFile(lokfile+"/"+thnkmrn);

    String linkdownload=lokfile1+"/"+datef+"/"+nm+".docx";
    String linkoutput=lokfile+"/"+datef+"/"+nm+".docx";
    
          String[] lic=null;
          lic=new String[]{linkoutput,linkdownload};
		return lic;
	}
	/**
	 * Reads dd-mm-yyyy and returns "dd " + AngkaBulan(mm) + " yyyy"; "-" and "" give "". Here
	 * parts[0] is the day, the opposite of ConvertYMDtoDMonthY.
	 */
	public String ConvertDMYtoDMonthY(String dmy){
		String tg="";
		String bl="";
		String th="";
		String hsl="";
		if (!dmy.equals("-") && !dmy.equals("")) {
			String[] tgldateParts =dmy.split("-");
			tg=tgldateParts[0];
			bl=tgldateParts[1];
			th=tgldateParts[2];
			hsl=tg+" "+xhelp.AngkaBulan(bl)+" "+th;
		}
		return hsl;
	}
	/**
	 * Reads yyyy-mm-dd and produces the same output shape as ConvertDMYtoDMonthY. A null argument
	 * throws NullPointerException.
	 */
	public String ConvertYMDtoDMonthY(String ymd){
		String tg="";
		String bl="";
		String th="";
		String hsl="";
		if (!ymd.equals("-") && !ymd.equals("")) {
			String[] tgldateParts =ymd.split("-");
			tg=tgldateParts[2];
			bl=tgldateParts[1];
			th=tgldateParts[0];
			hsl=tg+" "+xhelp.AngkaBulan(bl)+" "+th;
		}
		return hsl;
	}
	/**
	 * Writes a borderless fixed-layout 1x2 table. The left cell is 4020 wide and gets formatting
	 * but no text. The right cell is 5778 wide and holds "Hormat saya,", six breaks and the name
	 * in bold inside parentheses. Both cells are formatted by CreateParagraphCellSurat with the
	 * given line spacing.
	 */
	public void ttdPPAT(
			XWPFDocument document
			, String font_name
			, int font_size
			, double spacing_between
			, String ktgr
			, String nama){
		
    	XWPFTable ttd_tbl = document.createTable(1, 2);
		ttd_tbl.getCTTbl().getTblPr().unsetTblBorders();
		// make the cell width fixed
		CTTblWidth ttd_tblWidth = ttd_tbl.getRow(0).getCell(0).getCTTc().addNewTcPr().addNewTcW();
		ttd_tblWidth.setW(BigInteger.valueOf(4020));

		CTTblWidth ttd_tblWidth1 = ttd_tbl.getRow(0).getCell(1).getCTTc().addNewTcPr().addNewTcW();
		ttd_tblWidth1.setW(BigInteger.valueOf(5778));
		
		CTTbl ttd_ctTblo = ttd_tbl.getCTTbl();
        CTTblPr ttd_ctTblPro = ttd_ctTblo.getTblPr();
        CTTblLayoutType ttd_layoutType = ttd_ctTblPro.addNewTblLayout();
        ttd_layoutType.setType(STTblLayoutType.FIXED);
		
		XWPFTableRow ttd_row =ttd_tbl.getRow(0);
		XWPFTableCell ttd_cell = ttd_row.getCell(0);
		XWPFParagraph paragraph=CreateParagraphCellSurat(ttd_cell,"tengah",800,ktgr,spacing_between);
		XWPFRun run=huruf(paragraph,font_name, font_size);
		
		ttd_cell = ttd_row.getCell(1);
		// The right cell's indent of -200 pulls its text left of the cell's edge, while the left
		// cell uses 800.
		paragraph=CreateParagraphCellSurat(ttd_cell,"tengah",-200,ktgr,spacing_between);
		run=huruf(paragraph,font_name, font_size);
		run.setText("Hormat saya,");
		
		run.addBreak();
		run.addBreak();
		run.addBreak();
		run.addBreak();
		run.addBreak();
		run.addBreak();
		
		run=huruf(paragraph,font_name, font_size);
		run.setBold(true);
		run.setText("( "+nama+" )");
	}
}
