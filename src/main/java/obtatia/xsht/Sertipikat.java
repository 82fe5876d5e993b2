/*
 * Keeps the land-certificate objects of a deed: a sertipikat row plus an aktasertipikat row
 * linking it to the deed. aksi writes by category in one multi-statement updateData call and
 * returns the summed row counts. list and detail read columns through LIST, while jumlahObyek and
 * harga aggregate over the deed's links.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Sertipikat extends Db {
    int x = 0;
    String qry = "";
    String dbname = dbname();

    // kolom yang diisi aksi(), urutannya sama dengan parameternya
    static final String KOLOM = "jenis,no,nama,prop,kab,kec,kel,jln,lt,lb,nib,nop,njop,urai,uraitgl,uraino,harga,"
            + "ssptgl,ssprp,ssbtgl,ssbrp,ket,bpnno,obyekktgr,diperiksaoleh,diperiksatgl,berakhirtgl";
    // [0] ids, [1]-[23] jenis..bpnno, [24] xcreated, [25] xmodified, [26] obyekktgr, [27]-[29]
    static final String LIST = KOLOM.replace("bpnno,", "bpnno,xcreated::text,xmodified::text,").replaceAll("([^,]+)", "COALESCE($1,'')");

    public int aksi(String ktgr, String ida, String idp, String jenis, String no, String nama, String prop, String kab, String kec, String kel,
                    String jln, String lt, String lb, String nib, String nop, String njop, String urai, String uraitgl, String uraino, String harga,
                    String ssptgl, String ssprp, String ssbtgl, String ssbrp, String ket, String bpnno,
                    String obyekktgr, String diperiksaoleh, String diperiksatgl, String berakhirtgl) throws SQLException, ClassNotFoundException{
        String[] v = {jenis, no, nama, prop, kab, kec, kel, jln, lt, lb, nib, nop, njop, urai, uraitgl, uraino, harga,
                ssptgl, ssprp, ssbtgl, ssbrp, ket, bpnno, obyekktgr, diperiksaoleh, diperiksatgl, berakhirtgl};
        Object[] isi;
        if(ktgr.equals("tambah")){
            // The values after v follow the placeholders: idp for ids, then ida and idp for the
            // link row.
            qry = "INSERT INTO sertipikat ("+KOLOM+", ids, xcreated) VALUES ("+nilai(v)+", ?, current_timestamp);"
                    + "INSERT INTO aktasertipikat (akta, sertipikat) VALUES (?, ?)";
            isi = gabung(v, idp, ida, idp);
        }else if(ktgr.equals("ganti")){
            // Only the sertipikat row changes; its deed link is left as it is.
            qry = "UPDATE sertipikat SET "+pasangan(KOLOM)+", xmodified=current_timestamp WHERE ids=?";
            isi = gabung(v, idp);
        }else{
            // Only idp is bound. The links are removed first, then the certificate row.
            qry = "DELETE FROM aktasertipikat WHERE sertipikat=?;"
                    + "DELETE FROM sertipikat WHERE ids=?";
            isi = new Object[]{idp, idp};
        }
        x = updateData(dbname, qry, isi);
        return x;
    }

    public String[][] list(String ida) throws SQLException, ClassNotFoundException{
        return tabel("SELECT ids, "+LIST+" FROM sertipikat INNER JOIN aktasertipikat ON aktasertipikat.sertipikat=sertipikat.ids"
                + " WHERE aktasertipikat.akta=? ORDER BY ids", ida);
    }

    public String[] detail(String ids) throws SQLException, ClassNotFoundException{
        return tabel("SELECT ids, "+LIST+" FROM sertipikat WHERE ids=?", ids)[0];
    }

    public String jumlahObyek(String ida) throws SQLException, ClassNotFoundException{
        // COUNT returns one row even when no links exist, so an empty deed gives "0".
        ResultSet rset = listData(dbname, "SELECT COUNT(*) FROM aktasertipikat WHERE akta=?", ida);
        rset.next();
        return rset.getString(1);
    }

    // jumlah nilai obyek, dalam bentuk yang disimpan ("1250000,50")
    public String harga(String ida) throws SQLException, ClassNotFoundException{
        // Empty strings become NULL and are skipped, a decimal comma becomes a dot for the numeric
        // cast, and an empty sum becomes 0. "100000000" plus "50000000,50" sums to 150000000.50
        // and returns as "150000000,50". A value that is not a number after the swap makes the
        // cast, and the whole query, fail.
        ResultSet rset = listData(dbname, "SELECT REPLACE(COALESCE(SUM(REPLACE(NULLIF(harga,''),',','.')::numeric),0)::text,'.',',')"
                + " FROM sertipikat INNER JOIN aktasertipikat ON aktasertipikat.sertipikat=sertipikat.ids WHERE aktasertipikat.akta=?", ida);
        rset.next();
        return rset.getString(1);
    }
}
