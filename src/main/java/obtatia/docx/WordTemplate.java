/*
 * Loads a .docx template, replaces ${name} placeholders, turns marker strings into dashed
 * right-aligned tabs, and writes the result to another path. The constructor loads the document
 * that every other method edits in memory, and save must come after the edits. Being AutoCloseable
 * lets callers use try-with-resources.
 */
package obtatia.docx;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ooxml.POIXMLProperties.CoreProperties;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabJc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTabTlc;

// Templat .docx: ${nama} di paragraf dan tabel diganti nilainya
public class WordTemplate implements AutoCloseable {
	XWPFDocument document;

	public WordTemplate(String path) throws IOException {
		try (FileInputStream in = new FileInputStream(path)) {
			document = new XWPFDocument(in);
		}
	}

	public void setProperties(String creator, String title, String subject, String lastModifiedBy) {
		CoreProperties prop = document.getProperties().getCoreProperties();
		prop.setCreator(creator);
		prop.setTitle(title);
		prop.setSubjectProperty(subject);
		prop.setLastModifiedByUser(lastModifiedBy);
	}

	/**
	 * Gathers body paragraphs plus the paragraphs of each cell in top-level tables; nested tables,
	 * headers and footers are not visited.
	 */
	List<XWPFParagraph> paragraphs() {
		List<XWPFParagraph> hsl = new ArrayList<>(document.getParagraphs());
		for (XWPFTable tbl : document.getTables()) {
			for (XWPFTableRow row : tbl.getRows()) {
				for (XWPFTableCell cell : row.getTableCells()) {
					hsl.addAll(cell.getParagraphs());
				}
			}
		}
		return hsl;
	}

	// penanda ${name} bisa terpecah di beberapa run: run-run itu digabung ke run pertama
	public void set(String name, String value) {
		String kunci = "${" + name + "}";
		for (XWPFParagraph p : paragraphs()) {
			int i;
			// Loops until the key no longer occurs, so every occurrence in the paragraph is
			// replaced.
			while ((i = p.getText().indexOf(kunci)) >= 0) {
				List<XWPFRun> runs = p.getRuns();
				int awal = 0, pos = 0;
				// Finds the run holding the key's first character. With runs "Nama: ", "${na",
				// "me}" and i = 6, the first run ends exactly at 6 and is skipped, giving awal = 1
				// and pos = 6.
				while (pos + runs.get(awal).text().length() <= i) {
					pos += runs.get(awal++).text().length();
				}
				int akhir = awal;
				StringBuilder teks = new StringBuilder(runs.get(awal).text());
				// Appends the following runs until the joined text covers the whole key; here
				// "me}" is added, giving "${name}" and akhir = 2.
				while (pos + teks.length() < i + kunci.length()) {
					teks.append(runs.get(++akhir).text());
				}
				// The joined text, with the key replaced, becomes the first run's text; a null
				// value is written as "null".
				runs.get(awal).setText(teks.replace(i - pos, i - pos + kunci.length(), String.valueOf(value)).toString(), 0);
				// Removes the merged runs from the last one backwards so the indices still to be
				// removed do not shift.
				for (int r = akhir; r > awal; r--) {
					p.removeRun(r);
				}
			}
		}
	}

	// tiap penanda menjadi tab sampai margin kanan dengan garis putus-putus
	public void hyphen(String marker) {
		CTSectPr sect = document.getDocument().getBody().getSectPr();
		CTPageMar mar = sect.getPgMar();
		// Width between the margins in twips: an A4 page of 11906 with 1440 on each side gives
		// 9026. The template must already define page size and margins.
		long kanan = ((BigInteger) sect.getPgSz().getW()).longValue() - ((BigInteger) mar.getLeft()).longValue() - ((BigInteger) mar.getRight()).longValue();
		for (XWPFParagraph p : paragraphs()) {
			for (XWPFRun run : p.getRuns()) {
				String t = run.text();
				if (t.contains(marker)) {
					// A limit of -1 keeps trailing empty pieces, so a marker at the end of a run
					// still yields a tab.
					String[] bagian = t.split(marker, -1);
					run.setText(bagian[0], 0);
					for (int b = 1; b < bagian.length; b++) {
						// Each marker becomes a tab followed by the next piece of text, appended
						// to the same run.
						run.addTab();
						run.setText(bagian[b]);
					}
					CTPPr ppr = p.getCTP().isSetPPr() ? p.getCTP().getPPr() : p.getCTP().addNewPPr();
					CTTabStop tab = (ppr.isSetTabs() ? ppr.getTabs() : ppr.addNewTabs()).addNewTab();
					tab.setVal(STTabJc.RIGHT);
					tab.setLeader(STTabTlc.HYPHEN);
					tab.setPos(BigInteger.valueOf(kanan));
				}
			}
		}
	}

	public void save(String path) throws IOException {
		try (OutputStream out = new FileOutputStream(path)) {
			document.write(out);
		}
	}

	@Override
	public void close() throws IOException {
		document.close();
	}
}
