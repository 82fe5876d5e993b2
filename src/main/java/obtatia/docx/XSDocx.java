/*
 * Helpers for building a Word document with POI: a font-styled run, core properties, A4 page size
 * and margins, and formatted paragraphs. Both paragraph methods hand their paragraph to atur,
 * which applies spacing, alignment, left indent and one tab stop. One method creates a new body
 * paragraph; the other reuses a table cell's first paragraph.
 */
package obtatia.docx;

import java.math.BigInteger;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBody;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageSz;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;

// Dasar pembuatan dokumen Word (POI XWPF): huruf, properti, ukuran halaman, paragraf
public class XSDocx {

	/**
	 * font_size is in points; the run is appended to the end of the paragraph.
	 */
	public XWPFRun huruf(XWPFParagraph paragraph, String font_name, int font_size) {
		XWPFRun run = paragraph.createRun();
		run.setFontFamily(font_name);
		run.setFontSize(font_size);
		return run;
	}

	public XWPFDocument Properties(XWPFDocument document, String desc) {
		document.getProperties().getCoreProperties().setTitle(desc);
		document.getProperties().getCoreProperties().setSubjectProperty(desc);
		document.getProperties().getCoreProperties().setCreator("ObtaTia");
		return document;
	}

	// A4, margin dalam twip
	public CTBody PagesizeMargin(XWPFDocument document, long left, long top, long right, long bottom, long footer) {
		// Creates the section, page size and margin elements when they are missing, so this works
		// on a fresh document. 210 x 297 mm in twips (1440 per inch) is 11906 x 16838.
		CTBody body = document.getDocument().getBody();
		CTSectPr sect = body.isSetSectPr() ? body.getSectPr() : body.addNewSectPr();
		CTPageSz size = sect.isSetPgSz() ? sect.getPgSz() : sect.addNewPgSz();
		size.setW(BigInteger.valueOf(11906));
		size.setH(BigInteger.valueOf(16838));
		CTPageMar mar = sect.isSetPgMar() ? sect.getPgMar() : sect.addNewPgMar();
		// Margins are also in twips, so a value of 1440 gives one inch.
		mar.setLeft(BigInteger.valueOf(left));
		mar.setTop(BigInteger.valueOf(top));
		mar.setRight(BigInteger.valueOf(right));
		mar.setBottom(BigInteger.valueOf(bottom));
		mar.setFooter(BigInteger.valueOf(footer));
		return body;
	}

	public XWPFParagraph ParagraphCreateDoc(XWPFDocument document, int before, int after, double between, double bataskanan, String align, int ind, String garis, String warna) {
		return atur(document.createParagraph(), before, after, between, bataskanan, align, ind, garis);
	}

	public XWPFParagraph ParagraphCreateCell(XWPFTableCell cell, int before, int after, double between, double bataskanan, String align, int ind, String garis, String warna) {
		// Formats the cell's existing first paragraph instead of adding a new one.
		return atur(cell.getParagraphArray(0), before, after, between, bataskanan, align, ind, garis);
	}

	// spasi, perataan, indent kiri, dan tab di batas kanan (bataskanan inci) bergaris putus-putus kecuali "nogaris"
	XWPFParagraph atur(XWPFParagraph paragraph, int before, int after, double between, double bataskanan, String align, int ind, String garis) {
		paragraph.setSpacingBefore(before);
		paragraph.setSpacingAfter(after);
		paragraph.setSpacingBetween(between);
		paragraph.setIndentationLeft(ind);
		// Only "left" and "tengah" are recognised; any other value, including "right", justifies
		// the text.
		switch (align) {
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
		CTPPr ppr = paragraph.getCTP().getPPr();
		// Adds to the paragraph's existing tab list or creates one, so calling this twice on a
		// paragraph leaves two stops.
		CTTabStop tab = (ppr.isSetTabs() ? ppr.getTabs() : ppr.addNewTabs()).addNewTab();
		tab.setVal(STTabJc.LEFT);
		// bataskanan is in inches and is converted to twips: 6.5 * 1440 = 9360.
		tab.setPos(BigInteger.valueOf(Math.round(bataskanan * 1440)));
		// Any value other than exactly "nogaris" draws the dashed leader; the stop is left-aligned
		// either way.
		if (!garis.equals("nogaris")) {
			tab.setLeader(STTabTlc.HYPHEN);
		}
		return paragraph;
	}
}
