/*
 * Stores the parties of a deed: each party is a pihak row, and an aktapihak row links it to a deed
 * and carries its penjamin and debitur flags. aksi writes both tables in a single multi-statement
 * updateData call chosen by category (add, edit, or else delete) and returns the summed row
 * counts. The readers build a SELECT from LIST or a short column list plus the FROM/WHERE text
 * made by dari, so list rows and detail rows share one column order. panggilNama picks the display
 * name of the first party in a role. qry and x are instance fields that each aksi call overwrites.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Pihak extends Db {
    int x = 0;
    String qry = "";
    /**
     * Read once when the object is built; aksi and panggilNama send every statement to this
     * database.
     */
    String dbname = dbname();

    // kolom yang diisi aksi(), urutannya sama dengan parameternya
    static final String KOLOM = "wn,nik,nama,panggil,lahirtempat,lahirtgl,status,kerja,alamat,rt,rw,kel,kec,kab,prop,"
            + "setujuwn,setujunik,setujunama,setujupanggil,setujulahirtempat,setujulahirtgl,setujukerja,setujualamat,"
            + "setujurt,setujurw,setujukel,setujukec,setujukab,setujuprop,korporasi";
    // [0] nik, [1] wn, [2] idpihak, [3] nama ... [16]-[29] yang memberi persetujuan
    static final String LIST = ("nik,wn,idpihak,nama,panggil,lahirtempat,lahirtgl,status,kerja,alamat,rt,rw,kel,kec,kab,prop,"
            + "setujuwn,setujunik,setujunama,setujupanggil,setujulahirtempat,setujulahirtgl,setujukerja,setujualamat,"
            + "setujurt,setujurw,setujukel,setujukec,setujukab,setujuprop").replaceAll("([^,]+)", "COALESCE($1,'')");

    /**
     * ktgr "tambah" inserts, "ganti" updates, and any other value deletes; ktgr must not be null
     * because equals is called on it.
     */
    public int aksi(String ktgr, String ida, String idp, String wn, String nik, String nama, String panggil, String lahirtempat, String lahirtgl, String status,
                    String kerja, String alamat, String rt, String rw, String kel, String kec, String kab, String prop,
                    String setujuwn, String setujunik, String setujunama, String setujupanggil, String setujulahirtempat, String setujulahirtgl,
                    String setujukerja, String setujualamat, String setujurt, String setujurw, String setujukel, String setujukec, String setujukab, String setujuprop,
                    String korporasi, String penjamin, String debitur) throws SQLException, ClassNotFoundException{
        String[] v = {wn, nik, nama, panggil, lahirtempat, lahirtgl, status, kerja, alamat, rt, rw, kel, kec, kab, prop,
                setujuwn, setujunik, setujunama, setujupanggil, setujulahirtempat, setujulahirtgl, setujukerja, setujualamat,
                setujurt, setujurw, setujukel, setujukec, setujukab, setujuprop, korporasi};
        // Any value other than "y", null included, is stored as "n", so the flag columns hold only
        // y or n.
        penjamin = "y".equals(penjamin) ? "y" : "n";
        debitur = "y".equals(debitur) ? "y" : "n";
        Object[] isi;
        if(ktgr.equals("tambah")){
            // The values after v follow the ? placeholders in the SQL text in order: idp for
            // idpihak, then ida, idp, penjamin and debitur for the aktapihak row. Both inserts
            // succeeding return 2.
            qry = "INSERT INTO pihak ("+KOLOM+", idpihak, xcreated) VALUES ("+nilai(v)+", ?, current_timestamp);"
                    + "INSERT INTO aktapihak (akta, pihak, penjamin, debitur) VALUES (?,?,?,?)";
            isi = gabung(v, idp, ida, idp, penjamin, debitur);
        }else if(ktgr.equals("ganti")){
            // Values after v: idp for the first WHERE, then penjamin, debitur and idp. The second
            // UPDATE matches on pihak alone, so it changes the flags on every deed link of that
            // party.
            qry = "UPDATE pihak SET "+pasangan(KOLOM)+", xmodified=current_timestamp WHERE idpihak=?;"
                    + "UPDATE aktapihak SET penjamin=?, debitur=? WHERE pihak=?";
            isi = gabung(v, idp, penjamin, debitur, idp);
        }else{
            // Only idp is bound. The party's links in every deed are removed, and then the party
            // row itself.
            qry = "DELETE FROM aktapihak WHERE pihak=?;"
                    + "DELETE FROM pihak WHERE idpihak=?";
            isi = new Object[]{idp, idp};
        }
        x = updateData(dbname, qry, isi);
        return x;
    }

    // pihak akta (? = idakta) menurut kategori: penjamin, debitur, saksi (yang bukan penjamin), lainnya semua
    String dari(String ktgr){
        String wh = "";
        if(ktgr.equals("penjamin")){
            wh = " AND aktapihak.penjamin='y'";
        }else if(ktgr.equals("debitur")){
            wh = " AND aktapihak.debitur='y'";
        }else if(ktgr.equals("saksi")){
            wh = " AND aktapihak.penjamin<>'y'";
        }
        return " FROM pihak INNER JOIN aktapihak ON aktapihak.pihak=pihak.idpihak WHERE aktapihak.akta=?"+wh+" ORDER BY idpihak";
    }

    public String[][] listPihak(String ida, String ktgr) throws SQLException, ClassNotFoundException{
        // Each cell is wrapped in COALESCE, so NULL columns come back as "" and never as null.
        return tabel("SELECT "+LIST+dari(ktgr), ida);
    }

    public String[][] listPihakNama(String ida, String ktgr) throws SQLException, ClassNotFoundException{
        return tabel("SELECT idpihak, nama"+dari(ktgr), ida);
    }

    // [30] korporasi, [31] penjamin, [32] debitur
    public String[] detail(String idp) throws SQLException, ClassNotFoundException{
        // Only the first joined row is returned; a party linked to several deeds yields one row
        // per link.
        return tabel("SELECT "+LIST+", COALESCE(korporasi,''), penjamin, debitur"
                + " FROM pihak INNER JOIN aktapihak ON aktapihak.pihak=pihak.idpihak WHERE idpihak=?", idp)[0];
    }

    // "panggil nama" pihak pertama menurut peran, atau yang memberinya persetujuan; "" bila tidak ada
    String panggilNama(String ida, String peran, boolean setuju) throws SQLException, ClassNotFoundException{
        // In PostgreSQL, || with a NULL operand gives NULL, so a missing first or second part
        // makes the whole name "". When status is empty or null, the consent name is "" even if
        // the consent columns are filled.
        String kolom = setuju ? "CASE WHEN COALESCE(status,'')='' THEN '' ELSE COALESCE(setujupanggil||' '||setujunama,'') END"
                : "COALESCE(panggil||' '||nama,'')";
        // LIMIT 1 combined with the ORDER BY from dari makes the lowest idpihak in the role the
        // one returned.
        ResultSet rset = listData(dbname, "SELECT "+kolom+dari(peran)+" LIMIT 1", ida);
        return rset.next() ? rset.getString(1) : "";
    }

    public String Penjamin(String ida) throws SQLException, ClassNotFoundException{
        return panggilNama(ida, "penjamin", false);
    }

    public String PenjaminPersetujuan(String ida) throws SQLException, ClassNotFoundException{
        return panggilNama(ida, "penjamin", true);
    }

    public String Debitur(String ida) throws SQLException, ClassNotFoundException{
        return panggilNama(ida, "debitur", false);
    }

    public String DebiturPersetujuan(String ida) throws SQLException, ClassNotFoundException{
        return panggilNama(ida, "debitur", true);
    }
}
