/*
 * Tests office registration through License.doPost, the stored details as read back by License and
 * Ppat, rejection of an empty serial, behaviour when the stubbed licence server refuses, and the
 * monthly usage sync. daftar is also used by DokumenTest.
 */
package obtatia.xsht;

import static obtatia.xsht.TestDb.minta;
import static obtatia.xsht.TestDb.satu;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LicenseTest {
    static final String SN = "XS-2026-001";

    @BeforeAll
    static void db() throws Exception {
        TestDb.siapkan();
    }

    // the office's one registration, through License.doPost
    static synchronized void daftar() throws Exception {
        // Registers only when cek returns 0, and the method is synchronized, so any order of tests
        // leaves exactly one licence row.
        if (new License().cek() == 0) {
            assertEquals(StaffTest.OK, new License().doPost(minta("asn", SN, "anm", "KANTOR DEWI, S.H.", "almt", "Jl. Sudirman 10",
                    "atelp", "0353-1", "aemail", "k@contoh.id", "afolder", "dewi"), TestDb.USER));
        }
    }

    @Test
    void daftarKantorTersimpanDanMenjadiPpat() throws Exception {
        daftar();
        // The fourth entry is expected to be null even though a phone number and an email were
        // posted.
        assertArrayEquals(new String[]{SN, "KANTOR DEWI, S.H.", "Jl. Sudirman 10", null, "dewi"}, new License().detail());
        assertEquals("KANTOR DEWI, S.H.", new Ppat().detail(SN)[1]);
        assertEquals(StaffTest.GAGAL, new License().doPost(minta("asn", "", "anm", "Tanpa serial"), TestDb.USER));
        assertEquals("1", satu("SELECT COUNT(*) FROM license"));
    }

    @Test
    void serverLisensiMenolak() throws Exception {
        TestDb.stub();
        daftar();
        assertEquals("refused", new License().cekStatus());
        // A refusal makes LReg return six nulls.
        assertArrayEquals(new String[6], new License().LReg(SN));
        // stubKeluaran records the request bodies sent to the stub.
        assertTrue(TestDb.stubKeluaran.contains("ids=xsht&sn=" + SN + "&ktgr=reg"));
    }

    @Test
    void syncMembuatBarisBulanIniSekaliDanMengirimPemakaian() throws Exception {
        TestDb.stub();
        daftar();
        new License().sync();
        // The second sync must not add another row for this month.
        new License().sync();
        assertEquals("1", satu("SELECT COUNT(*) FROM qty WHERE lic='" + SN + "' AND date_trunc('month', waktu)=date_trunc('month', current_date)"));
        assertTrue(TestDb.stubKeluaran.stream().anyMatch(s -> s.startsWith("ids=xsht&sn=" + SN + "&qty1=")));
    }
}
