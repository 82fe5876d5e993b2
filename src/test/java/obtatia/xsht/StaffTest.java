/*
 * Exercises Staff against the real test database that TestDb.siapkan builds once: password login,
 * monthly bill creation, and the staff actions sent as form posts through doPost. The second test
 * is a single ordered scenario. Each step relies on rows the earlier steps left behind, so NIK
 * 3501 must exist before its login, status and delete steps run.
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

class StaffTest {
    /**
     * Replies doPost gives when an action is stored (OK) or refused (GAGAL), as the assertions
     * below use them.
     */
    static final String OK = "Data berhasil disimpan", GAGAL = "Data tidak tersimpan";

    @BeforeAll
    static void db() throws Exception {
        TestDb.siapkan();
    }

    @Test
    void loginDenganLoginContohLaluTagihanBulanIniSekali() throws Exception {
        Staff staff = new Staff();
        // A good login returns username, the name stored for that staff and the role joined by
        // '#'; a failed one returns the four-letter string "null", not a Java null.
        assertEquals("admin#Nama Contoh#admin", staff.MyLogin("admin", "admin"));
        assertEquals("null", staff.MyLogin("admin", "salah"));
        LicenseTest.daftar();
        new Db().createbill();
        new Db().createbill();
        // Two createbill calls must still leave exactly one qty row dated in the current month.
        assertEquals("1", satu("SELECT COUNT(*) FROM qty WHERE date_trunc('month', waktu)=date_trunc('month', current_date)"));
    }

    /**
     * Pairs are read as parameter name then value; the acting user is always TestDb.USER.
     */
    String post(String... kv) throws Exception {
        return new Staff().doPost(minta(kv), TestDb.USER);
    }

    boolean terdaftar(String nik) throws Exception {
        // Matches on the first column of each row from list(), which holds the NIK.
        return Arrays.stream(new Staff().list()).anyMatch(r -> r[0].equals(nik));
    }

    @Test
    void staffTambahGantiLoginAktifHapus() throws Exception {
        assertEquals(OK, post("tomb", "tambah-staff", "nik", "3501", "nama", "Budi", "panggil", "Tuan", "lahirtgl", "1980-01-02", "kab", "Bojonegoro"));
        // Refused three ways: a repeated NIK, an empty NIK and the NIK 00000.
        assertEquals(GAGAL, post("tomb", "tambah-staff", "nik", "3501", "nama", "Budi lagi"));
        assertEquals(GAGAL, post("tomb", "tambah-staff", "nik", "", "nama", "Tanpa NIK"));
        assertEquals(GAGAL, post("tomb", "tambah-staff", "nik", "00000", "nama", "Contoh"));
        assertEquals(OK, post("tomb", "ganti-staff", "nik", "3501", "nama", "Budi Santoso", "panggil", "Tuan", "kab", "Tuban"));
        // Index 11 of the detail row carries kab, so this shows the update replaced Bojonegoro.
        assertEquals("Tuban", new Staff().detail("3501")[11]);

        assertEquals(GAGAL, post("tomb", "tambah-login", "nik", "3501", "nusername", "budi", "npassword", "rahasia", "nkonf", "lain", "sta", "user"));
        assertEquals(OK, post("tomb", "tambah-login", "nik", "3501", "nusername", "budi", "npassword", "rahasia", "nkonf", "rahasia", "sta", "user"));
        assertEquals("budi#Budi Santoso#user", new Staff().MyLogin("budi", "rahasia"));
        // Apostrophes in names, usernames and passwords must be stored and matched back unchanged.
        assertEquals(OK, post("tomb", "tambah-staff", "nik", "3502", "nama", "Ma'ruf", "kab", "Jum'at"));
        assertEquals(OK, post("tomb", "tambah-login", "nik", "3502", "nusername", "ma'ruf", "npassword", "ja'far", "nkonf", "ja'far", "sta", "user"));
        assertEquals("ma'ruf#Ma'ruf#user", new Staff().MyLogin("ma'ruf", "ja'far"));
        // A NIK with no name is refused.
        assertEquals(GAGAL, post("tomb", "tambah-staff", "nik", "3503"));

        assertEquals(OK, post("tomb", "user-nonaktif", "nik", "3501"));
        // An inactive user can no longer log in and drops out of listUser.
        assertEquals("null", new Staff().MyLogin("budi", "rahasia"));
        assertFalse(Arrays.stream(new Staff().listUser()).anyMatch(r -> r[0].equals("3501")));
        assertEquals(OK, post("tomb", "user-aktif", "nik", "3501"));
        assertTrue(Arrays.stream(new Staff().listUser()).anyMatch(r -> r[0].equals("3501")));

        assertTrue(terdaftar("3501"));
        // 00000 was refused at the start, so it must not appear.
        assertFalse(terdaftar("00000"));
        assertEquals(OK, post("tomb", "hapus-semua", "nik", "3501"));
        assertFalse(terdaftar("3501"));
    }
}
