/*
 * Builds documents from one complete deed under target/uji-web and opens them with Apache POI to
 * check their text and table structure. Other tests check that usage is counted once per deed, the
 * bank wording in an apht, that a failed write throws instead of returning a link, the wording of
 * a midnight time, and that WordTemplate replaces a placeholder split across runs.
 */
package obtatia.xsht;

import static obtatia.xsht.TestDb.satu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import obtatia.docx.WordTemplate;
import obtatia.xsht.nvp.LembarSidikJari;
import obtatia.xsht.nvp.Main;

class DokumenTest {
    /**
     * A relative path under the working directory; returned links are resolved against it.
     */
    static final String ROOT = "target/uji-web/";
    static String ida;

    @BeforeAll
    static void siapkan() throws Exception {
        TestDb.siapkan();
        Path tpl = Path.of(ROOT, "xsht/template/nvp/LembarSidikJari.docx");
        Files.createDirectories(tpl.getParent());
        // REPLACE_EXISTING lets repeated runs overwrite the copied template.
        Files.copy(Path.of("src/main/webapp/xsht/template/nvp/LembarSidikJari.docx"), tpl, StandardCopyOption.REPLACE_EXISTING);
        // All parameterized cases share this one deed.
        ida = TestDb.aktaLengkap("D-1/2026");
    }

    // teks dokumen; setiap tabelnya harus punya tepat satu tblPr
    static String teks(String link) throws Exception {
        try (XWPFWordExtractor x = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(ROOT + link)))) {
            for (XWPFTable t : x.getDocument().getTables()) {
                // The XPath, bound to the WordprocessingML namespace, counts the direct w:tblPr
                // children of each table.
                assertEquals(1, t.getCTTbl().selectPath("declare namespace w='http://schemas.openxmlformats.org/wordprocessingml/2006/main' ./w:tblPr").length);
            }
            return x.getText();
        }
    }

    /**
     * Columns: jns, ktgr, kolom (the akta column that stores the link), and isi (expected
     * substrings separated by |).
     */
    @ParameterizedTest
    @CsvSource({
        "skmht, notaris, skmht, NOTARIS|Persetujuan|AHMAD FAUZI|RINA WATI|BAMBANG SUTRISNO|Rp. 150.000.000,- (seratus limapuluh juta rupiah)|01234|05678",
        "skmht, ppat, skmht, PEJABAT PEMBUAT AKTA TANAH|AHMAD FAUZI|RINA WATI|BAMBANG SUTRISNO|Rp. 150.000.000,- (seratus limapuluh juta rupiah)|01234|05678",
        "apht, -, apht, AKTA PEMBERIAN HAK TANGGUNGAN|AHMAD FAUZI|RINA WATI|BAMBANG SUTRISNO|Rp. 150.000.000,- (seratus limapuluh juta rupiah)|01234|05678",
        "covernote, 1, covernote, proses pendaftaran|AHMAD FAUZI|BAMBANG SUTRISNO|Rp. 150.000.000,- (seratus limapuluh juta rupiah)|01234 Seluas 250|05678 Seluas 250",
        "covernote, 2, covernote, Yang bertanda tangan|AHMAD FAUZI|BAMBANG SUTRISNO|Rp. 150.000.000,- (seratus limapuluh juta rupiah)|01234 Seluas 250|05678 Seluas 250",
        "sidikjari, -, sidikjari, LEMBAR SIDIK JARI|AHMAD FAUZI|RINA WATI|BAMBANG SUTRISNO|PK-77|pukul 10.30 WIB|BUDI CAHYONO",
    })
    void dokumenDibuatDanDicatat(String jns, String ktgr, String kolom, String isi) throws Exception {
        String link = new Main().docxConvert(ida, ktgr, jns, ROOT);
        assertTrue(link.startsWith("/xsht/download/3509/"), link);
        String t = teks(link);
        for (String s : isi.split("\\|")) {
            assertTrue(t.contains(s), s);
        }
        // The akta row stores the link in kolom and a non-null time in the column named kolom plus
        // "waktu".
        assertEquals(link, satu("SELECT " + kolom + " FROM akta WHERE idakta='" + ida + "'"));
        assertNotNull(satu("SELECT " + kolom + "waktu FROM akta WHERE idakta='" + ida + "'"));
    }

    @Test
    void pemakaianBertambahSekaliPadaDokumenPertama() throws Exception {
        LicenseTest.daftar();
        new Db().createbill();
        String qty = "SELECT qty FROM qty WHERE date_trunc('month', waktu)=date_trunc('month', current_date)";
        // The baseline is read after registration and createbill, so only document creation can
        // change it.
        int awal = Integer.parseInt(satu(qty));
        String ida2 = TestDb.aktaLengkap("D-2/2026");
        new Main().docxConvert(ida2, "notaris", "skmht", ROOT);
        assertEquals(awal + 1, Integer.parseInt(satu(qty)));
        new Main().docxConvert(ida2, "-", "apht", ROOT);
        // A second document type for the same deed leaves the count unchanged.
        assertEquals(awal + 1, Integer.parseInt(satu(qty)));
    }

    @Test
    void aphtBankDenganUraianPendekAtauTanpaKedudukan() throws Exception {
        for (String bank : new String[]{"PT. BPR Lestari", "PT. Bank Uji"}) {
            String ida2 = TestDb.akta("D-" + bank, "bank", bank);
            // Both bank names must produce an apht containing "Qq. ".
            assertTrue(teks(new Main().docxConvert(ida2, "-", "apht", ROOT)).contains("Qq. "));
        }
    }

    @Test
    void gagalMenulisTidakMemberiTautan() throws Exception {
        // A directory named X.docx sits where the file would be written, so the write fails.
        Files.createDirectories(Path.of(ROOT, "gagal/xsht/download/3509", "" + java.time.LocalDate.now().getYear(), "X.docx"));
        // lokFile must throw IOException rather than return a link.
        assertThrows(IOException.class, () -> new Docx().lokFile(new XWPFDocument(), ROOT + "gagal", null, "3509", "X"));
    }

    @Test
    void jamTengahMalam() throws Exception {
        LembarSidikJari l = new LembarSidikJari();
        l.uraiTgl("2026-03-05");
        assertEquals("00.30 WIB (nol lewat tigapuluh menit Waktu Indonesia Bagian Barat)", l.uraiJam("00:30"));
    }

    @Test
    void templatMenggantiPenandaYangTerpecah() throws Exception {
        Path f = Path.of(ROOT, "pecah.docx");
        try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(f.toFile())) {
            new Docx().PagesizeMargin(d);
            XWPFParagraph p = d.createParagraph();
            // The placeholder "${nmdeb}" is split over two runs, and "HYPHEN" is a separate marker
            // run.
            for (String s : new String[]{"Nama: ${nm", "deb}", ", bank ${bank} ", "HYPHEN"}) {
                p.createRun().setText(s);
            }
            d.write(out);
        }
        try (WordTemplate w = new WordTemplate(f.toString())) {
            w.set("nmdeb", "BAMBANG");
            w.set("bank", "PT. BANK JATIM");
            w.hyphen("HYPHEN");
            w.save(f.toString());
        }
        try (XWPFWordExtractor x = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(f.toFile())))) {
            // The marker turns into a tab, and the extractor ends the paragraph with a newline.
            assertEquals("Nama: BAMBANG, bank PT. BANK JATIM \t\n", x.getText());
        }
    }
}
