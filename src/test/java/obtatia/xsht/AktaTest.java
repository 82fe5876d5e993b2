/*
 * JUnit tests against the database set up once by TestDb.siapkan. They cover deed creation and
 * editing through Main, parties through Pihak, certificate objects through Sertipikat, deletion of
 * a deed together with its links, and the number-to-words and money formatting helpers. Each test
 * makes its own deed through TestDb and checks results through the public readers or through
 * direct SQL run by satu.
 */
package obtatia.xsht;

import static obtatia.xsht.TestDb.minta;
import static obtatia.xsht.TestDb.satu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import obtatia.help.XSHelp;
import obtatia.xsht.nvp.Main;

class AktaTest {
    /**
     * Shared with StaffTest so every class compares against the same doPost success reply.
     */
    static final String OK = StaffTest.OK;

    @BeforeAll
    static void db() throws Exception {
        TestDb.siapkan();
    }

    /**
     * True when the first column of any row equals the deed id.
     */
    static boolean ada(String[][] list, String ida) {
        return Arrays.stream(list).anyMatch(r -> r[0].equals(ida));
    }

    @Test
    void aktaTambahGantiDaftarDanCek() throws Exception {
        Main main = new Main();
        Bill bill = new Bill();
        // The order count is read before the deed is created, so exactly one more is expected
        // afterwards for the current year and month.
        String order = bill.JumlahOrder("" + java.time.LocalDate.now().getYear(), "" + java.time.LocalDate.now().getMonthValue());
        String ida = TestDb.akta("A-1/2026", "bank", "", "nilaihutang", "1.250.000,50", "janji", "Akad Mura'bahah");
        assertEquals(Integer.parseInt(order) + 1, Integer.parseInt(bill.JumlahOrder("" + java.time.LocalDate.now().getYear(), "" + java.time.LocalDate.now().getMonthValue())));
        // The stored debt value loses its thousands dots but keeps the decimal comma.
        assertEquals("1250000,50", main.detail("akta", ida)[15]);
        // The apostrophe must come back unchanged.
        assertEquals("Akad Mura'bahah", main.detail("akta", ida)[9]);
        assertTrue(ada(main.list("2026", "3"), ida));
        assertTrue(ada(main.list("2026", "0"), ida));
        // Null year and month must not filter the deed out.
        assertTrue(ada(main.list(null, null), ida));
        assertEquals(2, main.cek(ida));

        assertEquals(OK, main.doPost(minta("tomb", "ganti-akta", "ida", ida, "ppat", TestDb.ppat(), "skmhtno", "A-1/2026", "skmhttgl", "2026-04-05",
                "bank", "PT._Bank_Jatim", "bank_cabang", "bojonegoro", "janji", "PK", "janjino", "1", "janjitgl", "2026-04-01",
                "nilaihutang", "2.000.000", "tanggunganperingkat", "1"), TestDb.USER));
        // Underscores in the posted bank value come back as spaces.
        assertEquals("PT. Bank Jatim", main.detail("akta", ida)[7]);
        assertTrue(ada(main.list("2026", "4"), ida));
        assertEquals(1, main.cek(ida));
    }

    /**
     * Before any party exists, the role lookups return "" rather than failing. A penjamin with a
     * status gives the consent name, while a debitur without a status gives "" for consent. Making
     * the debitur a penjamin as well empties the saksi list, and deleting the party removes its
     * link row.
     */
    @Test
    void pihakPenjaminDenganPersetujuanDanDebitur() throws Exception {
        Pihak phk = new Pihak();
        String ida = TestDb.akta("A-2/2026");
        assertEquals("", phk.Penjamin(ida));
        assertEquals("", phk.DebiturPersetujuan(ida));
        assertEquals(OK, TestDb.pihak(ida, "P1", "AHMAD", "penjamin", "y", "status", "suamiistri", "setujunama", "RINA", "setujupanggil", "Nyonya"));
        assertEquals(OK, TestDb.pihak(ida, "P2", "BAMBANG", "debitur", "y"));
        assertEquals("Tuan AHMAD", phk.Penjamin(ida));
        assertEquals("Nyonya RINA", phk.PenjaminPersetujuan(ida));
        assertEquals("Tuan BAMBANG", phk.Debitur(ida));
        assertEquals("", phk.DebiturPersetujuan(ida));
        // Index 18 is setujunama in LIST order.
        assertEquals("RINA", phk.listPihak(ida, "penjamin")[0][18]);
        assertEquals("BAMBANG", phk.listPihak(ida, "debitur")[0][3]);
        assertEquals("BAMBANG", phk.listPihak(ida, "saksi")[0][3]);
        assertEquals(1, phk.listPihak(ida, "saksi").length);
        // "semua" is not a category in dari, so both parties are listed.
        assertEquals(2, new Main().listNamaPihak(ida, "semua").length);

        assertEquals(OK, TestDb.pihak(ida, "P2", "BAMBANG SUTRISNO", "tomb", "ganti-pihak", "debitur", "y", "penjamin", "y"));
        String[] d = new Main().detail("pihak", "P2");
        assertEquals("BAMBANG SUTRISNO", d[3]);
        assertEquals("y", d[31]);
        assertEquals(0, phk.listPihak(ida, "saksi").length);
        assertEquals(OK, new Main().doPost(minta("tomb", "hapus-pihak", "ida", ida, "idp", "P2"), TestDb.USER));
        assertEquals("", phk.Debitur(ida));
        assertEquals("0", satu("SELECT COUNT(*) FROM aktapihak WHERE pihak='P2'"));
    }

    @Test
    void obyekAnalogDanElektronik() throws Exception {
        Main main = new Main();
        Sertipikat sert = new Sertipikat();
        String ida = TestDb.akta("A-3/2026");
        // With no objects yet, the COALESCE in harga yields "0".
        assertEquals("0", sert.harga(ida));
        assertEquals(OK, TestDb.obyek(ida, "S1", "analog", "01234", "100.000.000"));
        // Adding the same object id a second time must be rejected.
        assertEquals(StaffTest.GAGAL, TestDb.obyek(ida, "S1", "analog", "01234", "100.000.000"));
        assertEquals(OK, TestDb.obyek(ida, "S2", "elektronik", "05678", "50.000.000,50"));
        String[][] o = main.listObyek(ida);
        assertEquals("S1", o[0][0]);
        // Index 9 is lt, 26 is obyekktgr, 27 is diperiksaoleh and 29 is berakhirtgl, following the
        // ids-first LIST layout.
        assertEquals("250", o[1][9]);
        assertEquals("elektronik", o[1][26]);
        assertEquals("Kantor Pertanahan", o[1][27]);
        assertEquals("2040-01-31", o[1][29]);
        assertEquals("2", sert.jumlahObyek(ida));
        assertEquals("150000000,50", sert.harga(ida));

        assertEquals(OK, main.doPost(minta("tomb", "ganti-obyek", "ida", ida, "idp", "S2", "obyekktgr", "elektronik", "obyekno", "05679", "obyekharga", "60.000.000", "obyekket", "dibayar dalam US$"), TestDb.USER));
        // Index 2 is no and index 22 is ket; the "$" in the posted text must be stored literally.
        assertEquals("05679", main.detail("obyek", "S2")[2]);
        assertEquals("dibayar dalam US$", main.detail("obyek", "S2")[22]);
        assertEquals(OK, main.doPost(minta("tomb", "hapus-obyek", "ida", ida, "idp", "S1"), TestDb.USER));
        assertEquals("1", sert.jumlahObyek(ida));
        // Only the second object remains, now valued at 60.000.000, so the sum has no fractional
        // part.
        assertEquals("60000000", sert.harga(ida));
    }

    @Test
    void hapusAktaMenghapusPihakDanObyeknya() throws Exception {
        // The final count only finds the deed's parties and objects if their ids begin with the
        // deed id.
        String ida = TestDb.aktaLengkap("A-4/2026");
        assertEquals(OK, new Main().doPost(minta("tomb", "hapus", "ida", ida), TestDb.USER));
        assertEquals("0", satu("SELECT (SELECT COUNT(*) FROM akta WHERE idakta='" + ida + "') + (SELECT COUNT(*) FROM aktapihak WHERE akta='" + ida + "')"
                + " + (SELECT COUNT(*) FROM aktasertipikat WHERE akta='" + ida + "') + (SELECT COUNT(*) FROM pihak WHERE idpihak LIKE '" + ida + "%')"
                + " + (SELECT COUNT(*) FROM sertipikat WHERE ids LIKE '" + ida + "%')"));
    }

    @Test
    void terbilangDanUang() {
        XSHelp x = new XSHelp();
        // Each result ends in a space, a leading zero is dropped, and the teens are written as a
        // single word.
        assertEquals("lima ", x.terbilang("05"));
        assertEquals("sebelas ", x.terbilang("11"));
        assertEquals("tigabelas ", x.terbilang("13"));
        assertEquals("duapuluh sembilan ", x.terbilang("29"));
        assertEquals("seratus lima ", x.terbilang("105"));
        assertEquals("seribu sembilanratus enampuluh sembilan ", x.terbilang("1969"));
        assertEquals("duaribu duapuluh tiga ", x.terbilang("2023"));
        assertEquals("duabelas ribu ", x.terbilang("12000"));
        assertEquals("seratus limapuluh juta ", x.terbilang("150000000"));
        assertEquals("dua milyar satu ", x.terbilang("2000000001"));

        Docx docx = new Docx();
        // Whole amounts end in ",-", a fraction is spoken after "koma", and an empty amount gives
        // "".
        assertEquals("Rp. 150.000.000,- (seratus limapuluh juta rupiah)", docx.uraiFormatUang(x.angkaReplaceKomaTitik("150.000.000")));
        assertEquals("Rp. 1.250.000,50 (satu juta duaratus limapuluh ribu koma limapuluh rupiah)", docx.uraiFormatUang(x.angkaReplaceKomaTitik("1.250.000,50")));
        assertEquals("", docx.uraiFormatUang(""));
        assertEquals(null, x.angkaReplaceKomaTitik(null));
        // The result is not padded to two decimal places: 12.5 becomes "12,5".
        assertEquals("12,5", new Akta().formatDesimal(2, "12.5"));
        assertEquals("Maret", x.AngkaBulan("03"));
        assertEquals("Sabtu", x.AngkaHari("6"));
        assertEquals("05-03-2026", String.join("-", x.ConvertYMDtoDMY("2026-03-05", "-")));
    }
}
