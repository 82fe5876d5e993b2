/*
 * Manages staff records and their login credentials in the staff table. list, listUser, detail,
 * getNama, getNamaPanggil and detailSaksi read rows. doPost maps the tomb form value to profil,
 * login or status, guarded by the cekProfil and cekLogin counts, records each action through
 * History and returns a Lapor message. MyLogin checks a username and password against the md5 hash
 * that login stores. Queries use the inherited listData, SizeRow and updateData with dbname, and
 * the qry and x fields are scratch state overwritten by each call.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import obtatia.db.table.History;
import obtatia.design.material.Lapor;

public class Staff extends Db {
	History his = new History();
	Lapor lapor = new Lapor();

	int x = 0;
	String hsl = "";
	String hket = "";
	String qry = "";
	String dbname=dbname();

	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}
	public String[][] list() throws SQLException, ClassNotFoundException{
		// Rows named 'Nama Contoh' and soft-deleted rows are excluded. A null status counts as
		// 'y', and the descending sort puts 'y' before 'n', so active staff come first, each group
		// ordered by name.
		qry = "SELECT nik,"
				+ " nama,"
				+ " COALESCE(panggil,''),"
				+ " COALESCE(lahirtempat,''),"
				+ " COALESCE(lahirtgl,''),"
				+ " COALESCE(kerja,''),"
				+ " COALESCE(alamat,''),"
				+ " COALESCE(rt,''),"
				+ " COALESCE(rw,''),"
				+ " COALESCE(kel,''),"
				+ " COALESCE(kec,''),"
				+ " COALESCE(kab,''),"
				+ " COALESCE(prop,''),"
				+ " COALESCE(status,'y'),"
				+ " COALESCE(loginusername,''),"
				+ " loginstatus,"
				+ " xcreated,"
				+ " xmodified"
				+ " FROM staff WHERE nama !='Nama Contoh' AND xdeleted IS NULL ORDER BY"
				+ " COALESCE(status,'y') desc, nama asc";
		// The outer size comes from SizeRow on the same query. Each slot is replaced by an
		// 18-element row in SELECT order, nik through xmodified; loginstatus and the timestamps
		// may be null.
		String[][] lic = new String[SizeRow(dbname, qry)][10];
		String[] lic1 = null;
		int in = 0;
		ResultSet rset = listData(dbname,qry);
		while (rset.next()) {
			lic1 = new String[] { rset.getString(1), rset.getString(2), rset.getString(3),
					rset.getString(4), rset.getString(5), rset.getString(6), rset.getString(7),rset.getString(8),
					rset.getString(9), rset.getString(10), rset.getString(11), rset.getString(12),rset.getString(13),
					rset.getString(14), rset.getString(15), rset.getString(16), rset.getString(17),rset.getString(18)};
			lic[in] = lic1;
			in++;
		}
		return lic;
	}

	/**
	 * Returns thirteen profile fields for one nik, with nulls turned into empty strings. The
	 * result of next() is not checked, so an unknown nik makes the getString calls throw
	 * SQLException rather than return null as Ppat.detail does.
	 */
	public String[] detail(String ids) throws SQLException, ClassNotFoundException {
		String[] lic = null;
		ResultSet rset = listData(dbname,"SELECT nik, "
				+ " COALESCE(nama,''),"
				+ " COALESCE(panggil,''),"
				+ " COALESCE(lahirtempat,''),"
				+ " COALESCE(lahirtgl,''),"
				+ " COALESCE(kerja,''),"
				+ " COALESCE(alamat,''),"
				+ " COALESCE(rt,''),"
				+ " COALESCE(rw,''),"
				+ " COALESCE(kel,''),"
				+ " COALESCE(kec,''),"
				+ " COALESCE(kab,''),"
				+ " COALESCE(prop,'') "
				+ " FROM staff WHERE nik = ?", ids);
		rset.next();
		lic = new String[] { rset.getString(1), rset.getString(2), rset.getString(3),
				rset.getString(4), rset.getString(5), rset.getString(6),
				rset.getString(7), rset.getString(8), rset.getString(9), rset.getString(10),
				rset.getString(11), rset.getString(12), rset.getString(13)};
		return lic;
	}

	public String getNama(String ids) throws SQLException, ClassNotFoundException {
		ResultSet rset = listData(dbname,"SELECT "
				+ "COALESCE(nama,'')"
				+ " FROM staff WHERE nik = ?", ids);
		rset.next();
		return rset.getString(1);
	}
	
	public String getNamaPanggil(String ids) throws SQLException, ClassNotFoundException {
		ResultSet rset = listData(dbname,"SELECT "
				+ "COALESCE(nama,''),"
				+ " COALESCE(panggil,'')"
				+ " FROM staff WHERE nik = ?", ids);
		rset.next();
		// The nickname comes first: panggil "P" and nama "N" give "P N". An empty panggil leaves a
		// leading space.
		return rset.getString(2)+" "+rset.getString(1);
	}

	/**
	 * ktgrsaksi picks the witness column of the akta row: "1" selects saksi1 and any other value
	 * selects saksi2. The column name comes only from these two literals, while idakta stays a
	 * bound parameter. The staff row with that nik is returned in the same thirteen-field shape as
	 * detail.
	 */
	public String[] detailSaksi(String ida, String ktgrsaksi) throws SQLException,
			ClassNotFoundException {
		String ktgr = "";
		if (ktgrsaksi.equals("1")) {
			ktgr = "saksi1";
		} else {
			ktgr = "saksi2";
		}

		String[] lic = null;
		ResultSet rset = listData(dbname,"SELECT nik, "
				+ " COALESCE(nama,''),"
				+ " COALESCE(panggil,''),"
				+ " COALESCE(lahirtempat,''),"
				+ " COALESCE(lahirtgl,''),"
				+ " COALESCE(kerja,''),"
				+ " COALESCE(alamat,''),"
				+ " COALESCE(rt,''),"
				+ " COALESCE(rw,''),"
				+ " COALESCE(kel,''),"
				+ " COALESCE(kec,''),"
				+ " COALESCE(kab,''),"
				+ " COALESCE(prop,'') "
				+ " FROM staff WHERE nik = (SELECT " + ktgr + " FROM akta WHERE idakta = ?)", ida);

		rset.next();
		lic = new String[] { rset.getString(1), rset.getString(2), rset.getString(3),
				rset.getString(4), rset.getString(5), rset.getString(6),
				rset.getString(7), rset.getString(8), rset.getString(9), rset.getString(10),
				rset.getString(11), rset.getString(12), rset.getString(13)};

		return lic;
	}

	public String[][] listUser() throws SQLException, ClassNotFoundException{
		qry = "SELECT nik,"
				+ " nama"
				+ " FROM staff WHERE nama !='Nama Contoh' AND COALESCE(status,'y')='y' AND xdeleted IS NULL ORDER BY nama asc";
		// Only active staff appear, with a null status counting as active. Each slot is replaced
		// by a two-element nik and name pair.
		String[][] lic = new String[SizeRow(dbname, qry)][10];
		String[] lic1 = null;
		int in = 0;
		ResultSet rset = listData(dbname,qry);
		while (rset.next()) {
			lic1 = new String[] { rset.getString(1), rset.getString(2) };
			lic[in] = lic1;
			in++;
		}
		return lic;
	}

	public String doPost(HttpServletRequest request, String namauser)
			throws ServletException, SQLException, ClassNotFoundException {
		try {
			String tomb = request.getParameter("tomb");
			String nik = request.getParameter("nik");
			String nm = request.getParameter("nama");
			String panggil = request.getParameter("panggil");
			String lahirtmpt = request.getParameter("lahirtmpt");
			String lahirtgl = request.getParameter("lahirtgl");
			String kerja = request.getParameter("kerja");
			String alamat = request.getParameter("alamat");
			String rt = request.getParameter("rt");
			String rw = request.getParameter("rw");
			String kel = request.getParameter("kel");
			String kec = request.getParameter("kec");
			String kab = request.getParameter("kab");
			String prop = request.getParameter("prop");

			String nuname = request.getParameter("nusername");
			String npwd = request.getParameter("npassword");
			String nknf = request.getParameter("nkonf");
			String sta = request.getParameter("sta");

			if (tomb != null) {

				if (tomb.equals("tambah-staff")) {
					// Empty values, a nik of "00000" and a nik of a single space are all refused.
					// A null nik or nama throws and ends in the catch below.
					if (nik.length() != 0 && nm.length() != 0 && !nik.equals("00000") && !nik.equals(" ")) {
						// cekProfil counts every row with this nik, soft-deleted ones included, so
						// a deleted staff member's nik blocks adding it again. The refusal is
						// still logged with a GAGAL marker, and x is set to 0.
						int y = cekProfil(nik);
						if (y == 0) {

							x = profil("tambah", nik, nm, panggil, lahirtmpt, lahirtgl,
									kerja, alamat, rt, rw, kel, kec, kab, prop);

							hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + nm + "/" + panggil + "/" + lahirtmpt
									+ "/" + lahirtgl + "/" + kerja + "/" + alamat + "/" + rt + "/" + rw + "/"
									+ kel + "/" + kec + "/" + kab + "/" + prop;

						} else {
							x = 0;
							hket = "<b>STAFF-" + tomb + "</b>-GAGAL : " + nik + "/" + nm + "/" + panggil + "/"
									+ lahirtmpt + "/" + lahirtgl + "/" + kerja + "/" + alamat + "/" + rt + "/"
									+ rw + "/" + kel + "/" + kec + "/" + kab + "/" + prop;

						}
						his.tambah(dbname,hket, namauser);
					}

				} else if (tomb.equals("ganti-staff")) {
					if (nik.length() != 0 && nm.length() != 0 && !nik.equals("00000") && !nik.equals(" ")) {
						x = profil("ganti", nik, nm, panggil, lahirtmpt, lahirtgl,
								kerja, alamat, rt, rw, kel, kec, kab, prop);

						hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + nm + "/" + panggil + "/" + lahirtmpt + "/"
								+ lahirtgl + "/" + kerja + "/" + alamat + "/" + rt + "/" + rw + "/" + kel + "/"
								+ kec + "/" + kab + "/" + prop;

						his.tambah(dbname,hket, namauser);
					}
				} else if (tomb.equals("tambah-login")) {
					// Both values must be non-null, non-empty and not a single space, and the
					// password must equal the confirmation nkonf. Otherwise nothing is changed or
					// logged.
					if (nuname != null && npwd != null && nuname.length() != 0 && npwd.length() != 0
							&& !nuname.equals(" ") && !npwd.equals(" ") && npwd.equals(nknf)) {

						// Login details are stored only when no row of any state already holds the
						// username. login then saves the md5 of the password and sta as
						// loginstatus.
						int z = cekLogin(nuname);
						if (z == 0) {
							x = login("tambah", nik, nuname, npwd, sta);
							hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + sta;

						} else {
							x = 0;
							hket = "<b>STAFF-" + tomb + "</b>-GAGAL : " + nik + "/" + nm;
						}
						his.tambah(dbname,hket, namauser);
					}
				} else if (tomb.equals("hapus-login")) {
					// hapus-login, user-aktif, user-nonaktif and hapus-semua run without
					// validating nik.
					x = login("hapus", nik, nuname, npwd, sta);
					hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + nm;
					his.tambah(dbname,hket, namauser);
				} else if (tomb.equals("user-aktif")) {
					x = status("y", nik);
					hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + nm;
					his.tambah(dbname,hket, namauser);
				} else if (tomb.equals("user-nonaktif")) {
					// Deactivating also clears the login columns, so MyLogin cannot match this
					// staff member until a new login is added.
					x = status("n", nik);
					hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + nm;
					his.tambah(dbname,hket, namauser);
				} else if (tomb.equals("hapus-semua")) {
					x = profil("hapus", nik, nm, null, null, null, null, null, null,
							null, null, null, null, null);

					hket = "<b>STAFF-" + tomb + "</b> : " + nik + "/" + nm;
					his.tambah(dbname,hket, namauser);
				}
			}
			hsl = lapor.ilapor(x);

		} catch (Exception e) {
			System.out.println("Cannot Execute Properly");
			hsl = lapor.ilapor(0);
		}
		return hsl;
	}

	/**
	 * Runs one statement chosen by ktgr. The INSERT lists nik first, so nilai is rebuilt as nik
	 * followed by the twelve fields. The ganti UPDATE has nik=? last, matching the gabung(isi,
	 * nik) order. hapus binds only nik.
	 */
	public int profil(String ktgr, String nik, String nm, String panggil, String lahirtmpt,
			String lahirtgl, String kerja, String alamat, String rt, String rw,
			String kel, String kec, String kab, String prop) throws SQLException,
			ClassNotFoundException {
		Object[] isi = { nm, panggil, lahirtmpt, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop };
		Object[] nilai = gabung(isi, nik);
		if (ktgr.equals("tambah")) {

			qry = "INSERT INTO staff (nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, xcreated) VALUES "
					+ "(?,"
					+ "?,"
					+ "?,"
					+ "?," + "?," + "?,"
					+ "?," + "?," + "?,"
					+ "?," + "?," + "?," + "?,"
					+ " current_timestamp"
					+ ")";
			nilai = gabung(new Object[] { nik }, isi);

		} else if (ktgr.equals("ganti")) {

			qry = "UPDATE staff SET nama=?,"
					+ " panggil=?," + " lahirtempat=?,"
					+ " lahirtgl=?," + " " + "kerja=?,"
					+ " alamat=?," + " rt=?," + " rw=?, "
					+ "kel=?, kec=?, kab=?, "
					+ "prop=?, xmodified=current_timestamp WHERE nik=?";

		} else {
			// Soft delete: the row stays with xdeleted stamped, and its login columns are cleared,
			// so MyLogin's first count no longer matches it.
			qry = "UPDATE staff SET xdeleted=current_timestamp, "
					+ "loginusername = null, "
					+ "loginpassword = null, loginstatus = null "
					+ "WHERE nik=?";
			nilai = new Object[] { nik };
		}
		x = updateData(dbname,qry,nilai);
		return x;
	}

	/**
	 * There is no xdeleted filter, so deleted rows are counted too. A result of 0 means no row
	 * uses the nik.
	 */
	public int cekProfil(String nik) throws SQLException, ClassNotFoundException {
		qry = "SELECT count(*) FROM staff where nik=?";
		ResultSet cek = listData(dbname,qry,nik);
		cek.next();
		x = cek.getInt(1);
		return x;
	}

	/**
	 * nilai defaults to nik alone, which is all the clearing UPDATE binds. tambah replaces it with
	 * four values in placeholder order. The password is hashed by md5() in SQL, the same function
	 * MyLogin compares against.
	 */
	public int login(String ktgr, String nik, String uname, String pwd, String sta)
			throws SQLException, ClassNotFoundException {
		Object[] nilai = { nik };
		if (ktgr.equals("tambah")) {
			qry = "UPDATE staff SET loginusername = ?, "
					+ "loginpassword = md5(?), "
					+ "loginstatus = ? "
					+ "WHERE nik = ?";
			nilai = new Object[] { uname, pwd, sta, nik };
		} else {
			qry = "UPDATE staff SET loginusername = null, "
					+ "loginpassword = null, loginstatus = null "
					+ "WHERE nik = ?";
		}

		x = updateData(dbname,qry,nilai);
		return x;
	}

	/**
	 * Counts rows in any state holding uname. doPost proceeds only when the count is 0.
	 */
	public int cekLogin(String uname) throws SQLException, ClassNotFoundException {
		qry = "SELECT count(*) FROM staff where loginusername=?";
		ResultSet cek = listData(dbname,qry,uname);
		cek.next();
		x = cek.getInt(1);
		return x;
	}

	/**
	 * Any sta other than "n" reactivates. Reactivation does not restore the login columns that
	 * deactivation cleared.
	 */
	public int status(String sta, String nik) throws SQLException, ClassNotFoundException {
		if (sta.equals("n")) {
			qry = "UPDATE staff SET status='n',"
					+ " loginusername = null,"
					+ " loginpassword = null, loginstatus = null"
					+ " WHERE nik=?";
		} else {
			qry = "UPDATE staff SET status='y' WHERE nik=?";
		}

		x = updateData(dbname,qry,nik);
		return x;
	}

	/**
	 * Succeeds only when exactly one live row matches the username and the md5 of the password. It
	 * then returns username, name and loginstatus joined by '#', so user "u1" named "N" with
	 * status "s" gives "u1#N#s". Otherwise it returns the literal string "null".
	 */
	public String MyLogin(String uname, String pwd) throws SQLException, ClassNotFoundException {
		String hsl = "";
		ResultSet cek = listData(dbname,"SELECT COUNT(*) FROM staff where loginusername=?"
				+ " and (loginpassword=md5(?) AND xdeleted IS NULL)", uname, pwd);
		cek.next();
		if (cek.getInt(1) == 1) {
			// Fetches nama and loginstatus for the match the count has just confirmed.
			qry = "SELECT nama, loginstatus FROM staff where loginusername=?"
					+ " and (loginpassword=md5(?))";
			ResultSet rset = listData(dbname,qry,uname,pwd);
			rset.next();
			hsl = uname + "#" + rset.getString(1) + "#" + rset.getString(2);
			rset.close();
		} else {
			hsl = "null";
		}
		cek.close();
		return hsl;
	}
}
