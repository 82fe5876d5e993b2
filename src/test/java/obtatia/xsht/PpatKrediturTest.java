/*
 * Tests adding, editing and deleting ppat records through Ppat.doPost, banks and branches through
 * Kreditur.doPost, and family-card members through KtpKk.aksi. Results are checked through each
 * class's list and detail readers and through direct SQL run by satu, and duplicates or missing
 * required fields are expected to return GAGAL.
 */
package obtatia.xsht;

import static obtatia.xsht.TestDb.minta;
import static obtatia.xsht.TestDb.satu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PpatKrediturTest {
    static final String OK = StaffTest.OK, GAGAL = StaffTest.GAGAL;

    @BeforeAll
    static void db() throws Exception {
        TestDb.siapkan();
    }

    @Test
    void ppatTambahGantiHapus() throws Exception {
        // detikBaru is called before each add whose new id is then looked up.
        TestDb.detikBaru();
        assertEquals(OK, new Ppat().doPost(minta("tomb", "tambah", "nik", "3600", "nama", "ANI, S.H.", "ppatdaerahkerja", "Tuban"), TestDb.USER));
        // The new id is found through the nik that was just posted.
        String id = satu("SELECT idppat FROM ppat WHERE nik='3600'");
        assertEquals(OK, new Ppat().doPost(minta("tomb", "ganti", "idppat", id, "nik", "3600", "nama", "ANI, S.H., M.Kn.", "ppatdaerahkerja", "Lamongan"), TestDb.USER));
        // Index 5 of detail is the work region; in list rows, index 0 is the id and index 2 is the
        // name.
        assertEquals("Lamongan", new Ppat().detail(id)[5]);
        assertTrue(Arrays.stream(new Ppat().list()).anyMatch(r -> r[0].equals(id) && r[2].equals("ANI, S.H., M.Kn.")));
        // An empty name and a missing name are both rejected.
        assertEquals(GAGAL, new Ppat().doPost(minta("tomb", "tambah", "nama", ""), TestDb.USER));
        assertEquals(GAGAL, new Ppat().doPost(minta("tomb", "tambah"), TestDb.USER));
        assertEquals(OK, new Ppat().doPost(minta("tomb", "ganti", "idppat", id, "nik", "3600", "nama", "NU'MAN, S.H."), TestDb.USER));
        // A name containing an apostrophe is stored exactly as posted.
        assertEquals("NU'MAN, S.H.", new Ppat().detail(id)[1]);
        assertEquals(OK, new Ppat().doPost(minta("tomb", "hapus", "idppat", id, "nama", "ANI, S.H., M.Kn."), TestDb.USER));
        assertFalse(Arrays.stream(new Ppat().list()).anyMatch(r -> r[0].equals(id)));
    }

    String post(String... kv) throws Exception {
        return new Kreditur().doPost(minta(kv), TestDb.USER);
    }

    @Test
    void bankDanCabangTambahGantiHapus() throws Exception {
        TestDb.detikBaru();
        assertEquals(OK, post("tomb", "tambah-bank", "bank", "PT. Bank Uji"));
        // A second bank with the same name is rejected.
        assertEquals(GAGAL, post("tomb", "tambah-bank", "bank", "PT. Bank Uji"));
        String idb = satu("SELECT idbank FROM bank WHERE nama='PT. Bank Uji'");
        assertEquals(GAGAL, post("tomb", "tambah-bank"));
        assertEquals(OK, post("tomb", "tambah-cabang", "idb", idb, "cabang", "Ma'rif", "penghadap", "9001"));
        // The same branch name with the same penghadap under the same bank is rejected.
        assertEquals(GAGAL, post("tomb", "tambah-cabang", "idb", idb, "cabang", "Ma'rif", "penghadap", "9001"));
        assertTrue(Arrays.stream(new Kreditur().listPenghadap()).anyMatch(r -> r[0].equals("9001")));
        // In the first branch row, index 0 is the branch id and index 2 is the bank name.
        String[] c = new Kreditur().listBankCabang(idb)[0];
        assertEquals("PT. Bank Uji", c[2]);
        assertEquals(OK, post("tomb", "ganti-cabang", "idc", c[0], "idb", idb, "cabang", "ujicabang2", "penghadap", "9002"));
        assertEquals("9002", new Kreditur().detailBankCabang(c[0])[2]);
        // The branch goes back to penghadap 9001 before a second bank reuses that name and
        // penghadap.
        assertEquals(OK, post("tomb", "ganti-cabang", "idc", c[0], "idb", idb, "cabang", "ujicabang2", "penghadap", "9001"));
        TestDb.detikBaru();
        assertEquals(OK, post("tomb", "tambah-bank", "bank", "PT. Bank Uji Dua"));
        String idb2 = satu("SELECT idbank FROM bank WHERE nama='PT. Bank Uji Dua'");
        // The same branch name and penghadap are accepted under a different bank, so the duplicate
        // check is scoped to one bank.
        assertEquals(OK, post("tomb", "tambah-cabang", "idb", idb2, "cabang", "ujicabang2", "penghadap", "9001"));
        assertEquals(OK, post("tomb", "ganti-bank", "idb", idb, "bank", "PT. Bank Mu'amalat"));
        assertTrue(Arrays.stream(new Kreditur().listBank()).anyMatch(r -> r[1].equals("PT. Bank Mu'amalat")));
        assertEquals(OK, post("tomb", "hapus-cabang", "idc", c[0], "idb", idb, "cabang", "ujicabang2"));
        assertEquals(OK, post("tomb", "hapus-bank", "idb", idb, "bank", "PT. Bank Mu'amalat"));
        // With the branch deleted first, deleting the bank leaves no branches and no bank row.
        assertEquals(0, new Kreditur().listBankCabang(idb).length);
        assertEquals("0", satu("SELECT COUNT(*) FROM bank WHERE idbank='" + idb + "'"));
    }

    @Test
    void keluargaDuaAnggotaGantiDanHapusSatu() throws Exception {
        KtpKk k = new KtpKk();
        // Each add returns 1. Member K2 is added before K1.
        assertEquals(1, k.aksi("tambah", "KK1", "K2", "Indonesia", "3522", "RINA", "Nyonya", "Tuban", "1982-02-02", "kawin", "Guru", "Jl. K", "1", "2", "Ledok", "Bojonegoro", "Bojonegoro", "Jawa_Timur", "", "", "", "istri"));
        assertEquals(1, k.aksi("tambah", "KK1", "K1", "Indonesia", "3521", "AHMAD", "Tuan", "Bojonegoro", "1980-01-01", "kawin", "Tani", "Jl. Jum'at", "1", "2", "Ledok", "Bojonegoro", "Bojonegoro", "Jawa_Timur", "", "", "", "suami"));
        String[][] kel = k.listKtpKk("KK1");
        // K1 is listed before K2 even though it was added second.
        assertEquals("AHMAD", kel[0][3]);
        assertEquals("RINA", kel[1][3]);
        // An underscore in the posted prop becomes a space, and the apostrophe in the address is
        // kept.
        assertEquals("Jawa Timur", k.detailKtp("K1")[14]);
        assertEquals("Jl. Jum'at", k.detailKtp("K1")[8]);

        assertEquals(1, k.aksi("ganti", "KK1", "K1", "Indonesia", "3521", "AHMAD FAUZI", "Tuan", "Bojonegoro", "1980-01-01", "kawin", "Tani", "Jl. K", "1", "2", "Ledok", "Bojonegoro", "Bojonegoro", "Jawa Timur", "", "", "", "suami"));
        kel = k.listKtpKk("KK1");
        assertEquals("AHMAD FAUZI", kel[0][3]);
        assertEquals("RINA", kel[1][3]);

        // Deletion needs only the card and member ids; every other argument is null.
        assertEquals(1, k.aksi("hapus", "KK1", "K2", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        assertEquals(1, k.listKtpKk("KK1").length);
    }
}
