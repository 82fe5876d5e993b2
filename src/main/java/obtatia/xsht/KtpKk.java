/*
 * Reads and writes person records in ktp and their family links in kk. aksi is the entry point for
 * changes: it runs aksiKtp and, only if that reports at least one row, aksiKk with the same ktgr,
 * so a ktp row and its kk link are added, updated or deleted together. kk rows carry an urut value
 * from urutKeluarga, which listKtpKk uses to order family members. The fields x, qry and hsl are
 * shared by all methods of an instance.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

public class KtpKk extends Db {
    int x = 0;
    String hsl = "";
    String hket = "";
    String qry = "";
    String dbname = dbname();

    public static void main(String[] args) {
        System.out.println("NotaryApp");
    }

    /**
     * Returns 23 values: wn, nik and nama, fifteen optional fields turned from NULL into empty
     * strings by COALESCE, then idkk, hubungankeluarga, xcreated, xmodified and xdeleted, which
     * can be null. Because of the inner join a ktp with no kk row gives no result, next() returns
     * false and getString throws; a ktp in several kk rows yields only the first.
     */
    public String[] detailKtp(String idk) throws SQLException, ClassNotFoundException{
	String lic[] = null;
	ResultSet rset = koneksi.listData(dbname,
                "SELECT wn, "
                        + " nik, "
                        + " nama, "
                        + " COALESCE(panggil,''), COALESCE(lahirtempat,''), COALESCE(lahirtgl,''),"
                        + " COALESCE(status,''), COALESCE(kerja,''), COALESCE(alamat,''),"
                        + " COALESCE(rt,''), COALESCE(rw,''), COALESCE(kel,''), COALESCE(kec,''),"
                        + " COALESCE(kab,''), COALESCE(prop,''), "
                        + " COALESCE(telp,''), COALESCE(hp,''), COALESCE(email,''), "
                        + "  kk.idkk, kk.hubungankeluarga, "
                        + "  ktp.xcreated, ktp.xmodified, ktp.xdeleted"
                        + "   FROM ktp"
                        + " INNER JOIN kk ON ktp.idktp = kk.ktp"
                        + " WHERE idktp = ?", idk);

	rset.next();
	lic = (new String[]{
	    rset.getString(1), 
	    rset.getString(2), 
	    rset.getString(3),
	    rset.getString(4),
	    rset.getString(5),
	    rset.getString(6),
	    rset.getString(7),
	    rset.getString(8),
	    rset.getString(9),
	    rset.getString(10),
	    rset.getString(11),
	    rset.getString(12),
	    rset.getString(13),
	    rset.getString(14),
	    rset.getString(15),
	    rset.getString(16),
	    rset.getString(17),
	    rset.getString(18),
	    rset.getString(19),
	    rset.getString(20),
                rset.getString(21),
                rset.getString(22),
                rset.getString(23)
	});
	return lic;
    }

    public String[][] listKtpKk(String kk) throws SQLException, ClassNotFoundException{
        // Lists one family's members by idkk, leaving out ktp rows with xdeleted set. Each row is
        // idktp, wn, nik, nama, the 15 optional fields and hubungankeluarga, 20 values, ordered by
        // urut so that "suami" comes before "istri", then "anak", then any other relation.
        qry = "SELECT ktp.idktp, ktp.wn, ktp.nik, ktp.nama, "
                        + " COALESCE(ktp.panggil,''), COALESCE(ktp.lahirtempat,''), COALESCE(ktp.lahirtgl,''),"
                        + " COALESCE(ktp.status,''), COALESCE(ktp.kerja,''), "
                        + "  COALESCE(ktp.alamat,''), COALESCE(ktp.rt,''), COALESCE(ktp.rw,''), COALESCE(ktp.kel,''), COALESCE(ktp.kec,''), COALESCE(ktp.kab,''), COALESCE(ktp.prop,''), "
                        + " COALESCE(ktp.telp,''), COALESCE(ktp.hp,''), COALESCE(ktp.email,''), "
                        + "  hubungankeluarga "
                        + "  FROM kk "
                        + "  INNER JOIN ktp ON kk.ktp = ktp.idktp "
                        + "  WHERE idkk = ?"
                        + " AND ktp.xdeleted IS NULL "
                                + "  ORDER BY kk.urut";
	// SizeRow and listData get the same query and kk so the array length matches the rows read.
	String lic[][] = new String[koneksi.SizeRow(dbname, qry, kk)][20];
	String lic1[] = null;
	int in=0;
	ResultSet rset = koneksi.listData(dbname, qry, kk);
	while(rset.next()){
	    lic1 = (new String[]{
		rset.getString(1),
		rset.getString(2),
		rset.getString(3),
		rset.getString(4),
                    rset.getString(5),
                    rset.getString(6),
                    rset.getString(7),
                    rset.getString(8),
                    rset.getString(9),
                    rset.getString(10),
                    rset.getString(11),
                    rset.getString(12),
                    rset.getString(13),
                    rset.getString(14),
                    rset.getString(15),
                    rset.getString(16),
                    rset.getString(17),
                    rset.getString(18),
                    rset.getString(19),
                    rset.getString(20)
	    });
	    lic[in] = lic1;
	    in++;
	}
	return lic;
    }

    public int aksi(String ktgr, String idkk, String idk, String wn, String nik, String nama, String panggil, String lahirtempat, String lahirtgl, String status, String kerja,
                    String alamat, String rt, String rw, String kel, String kec, String kab, String prop, String telp, String hp, String email, String hubkeluarga) throws SQLException, ClassNotFoundException{

        // aksiKtp also stores its count in x, so when y is 0 the method returns 0 without touching
        // kk; for a delete the ktp row goes first and the kk link after it.
        int y = aksiKtp(ktgr, idk, wn, nik, nama, panggil, lahirtempat, lahirtgl, status, kerja, alamat, rt, rw, kel, kec, kab, prop, telp, hp, email);
        if(y>0){
            x = aksiKk(ktgr, idkk, idk, hubkeluarga);
        }
        return x;
    }

    public int aksiKtp(String ktgr, String idk, String wn, String nik, String nama, String panggil, String lahirtempat, String lahirtgl, String status, String kerja,
                    String alamat, String rt, String rw, String kel, String kec, String kab, String prop, String telp, String hp, String email) 
                    throws SQLException, ClassNotFoundException{
 
        // Region fields go through ReplaceString with "_" and " ", and telp, hp and email with the
        // text "null" and an empty string, before they are bound.
        prop = this.ReplaceString(prop, "_", " ");
        kab = this.ReplaceString(kab, "_", " ");
        kec = this.ReplaceString(kec, "_", " ");
        kel = this.ReplaceString(kel, "_", " ");
        telp = this.ReplaceString(telp, "null", "");
        hp = this.ReplaceString(hp, "null", "");
        email = this.ReplaceString(email, "null", "");
        // The 18 ktp fields in column order; both the INSERT and the UPDATE bind them in this
        // order.
        Object[] isi = {wn, nik, nama, panggil, lahirtempat, lahirtgl, status, kerja, alamat, rt, rw, kel, kec, kab, prop, telp, hp, email};
        // Default binding for the UPDATE: the 18 fields and then idk for the WHERE, 19
        // placeholders.
        Object[] nilai = gabung(isi, idk);

	  if(ktgr.equals("tambah")){
	      qry = "INSERT INTO ktp (idktp, wn, nik, nama, "
                       + "panggil, lahirtempat, lahirtgl, status, kerja, "
                       + "alamat, rt, rw, kel, kec, kab, prop, "
                       + "telp, hp, email, "
                       + "xcreated) "
                       + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, "
                                + "current_timestamp)";
	      // The INSERT needs idk first, so the order is rebuilt with idk before the 18 fields,
	      // again 19 placeholders.
	      nilai = gabung(new Object[]{idk}, isi);
	  }else if(ktgr.equals("ganti")){
	      qry = "UPDATE ktp SET wn=?, nik=?, nama=?, panggil=?, lahirtempat=?, lahirtgl=?, status=?,"
                      + " kerja=?, alamat=?, rt=?, rw=?, kel=?, kec=?, kab=?, prop=?, "
                      + "telp=?, hp=?, email=?, "
                      + "xmodified=current_timestamp WHERE idktp=?";
	  }else{
	      // Any other ktgr deletes the row by idktp alone.
	      qry = "DELETE FROM ktp WHERE idktp=?";
	      nilai = new Object[]{idk};
	  }
	  x = koneksi.updateData(dbname, qry, nilai);
	  return x;
    }

    public int aksiKk(String ktgr, String idkk, String idktp, String hubkeluarga) throws SQLException, ClassNotFoundException{
	  // Default binding for the UPDATE: ktp, hubungankeluarga and urut to set, then idkk and ktp
	  // for the WHERE, so ktp is set to the value it is matched on and only the relation and order
	  // change.
	  Object[] nilai = {idktp, hubkeluarga, urutKeluarga(hubkeluarga), idkk, idktp};
	  if(ktgr.equals("tambah")){
	      qry = "INSERT INTO kk (idkk, ktp, hubungankeluarga, urut, xcreated) VALUES (?,?,?,?, current_timestamp)";
	      // urutKeluarga runs a second time here and gives the same value for the same
	      // hubkeluarga.
	      nilai = new Object[]{idkk, idktp, hubkeluarga, urutKeluarga(hubkeluarga)};
	  }else if(ktgr.equals("ganti")){
	      qry = "UPDATE kk SET ktp=?, hubungankeluarga=?, urut=?, xmodified=current_timestamp WHERE idkk=? AND ktp=?";
	  }else{
	      qry = "DELETE FROM kk WHERE idkk=? AND ktp=?";
	      nilai = new Object[]{idkk, idktp};
	  }
	  x = koneksi.updateData(dbname, qry, nilai);
	  return x;
    }

    /**
     * Maps the relation text to a sort key: "suami" gives "1", "istri" "2", "anak" "3" and any
     * other non-null text "4". For null it returns whatever hsl holds from an earlier call, "" on
     * a new instance. An "istri" row therefore sorts after a "suami" row in listKtpKk.
     */
    public String urutKeluarga(String hub){
        if(hub!=null){
            if(hub.equals("suami")){
                hsl = "1";
            }else if(hub.equals("istri")){
                hsl = "2";
            }else if(hub.equals("anak")){
                hsl = "3";
            }else{
                hsl = "4";
            }
        }
        return hsl;
    }
}
