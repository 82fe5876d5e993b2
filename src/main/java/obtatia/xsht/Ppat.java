/*
 * Reads and writes rows of the ppat table for a web form. detail fetches one row by idppat, list
 * and listNama return the rows not soft-deleted, and doPost reads the form parameters, picks an
 * action from tomb, runs it through aksi, logs a summary with History and turns the update result
 * into a message with Lapor. Every query goes through koneksi with dbname. The qry and x fields
 * are overwritten by each call, so overlapping calls on one instance share them.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import obtatia.db.table.History;
import obtatia.design.material.Lapor;

public class Ppat extends Db {

	History his = new History();
	Lapor lapor = new Lapor();

	int x = 0;
	String hsl = "";
	String hket = "";
	String qry = "";
	/**
	 * Resolved once, when the instance is built, by the inherited dbname(), and passed to every
	 * query.
	 */
	String dbname=dbname();

	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}

	public String[] detail(String idp) throws SQLException, ClassNotFoundException {
		String[] lic = null;

		qry = "SELECT"
			+ "   nik,"
			+ "  nama,"
			+ "  notdaerahkerja,"
			+ " notskno,"
			+ " notsktgl,"
			+ "  ppatdaerahkerja,"
			+ " ppatskno,"
			+ " ppatsktgl,"
			+ "  alamat,"
			+ " telp,"
			+ " hp,"
			+ " email,"
			+ "  pn,"
			+ "  saksitinggal,"
			+ "  propinsi,"
			+ "  xcreated,"
			+ "  xmodified"
			+ "   FROM ppat WHERE idppat=?";

		// SizeRow is checked first, so an unknown id returns null instead of reading an empty
		// ResultSet. Rows with xdeleted set are still found here.
		if (koneksi.SizeRow(dbname,qry,idp) != 0) {
			ResultSet rset = koneksi.listData(dbname,qry,idp);
			rset.next();
			// Seventeen values in SELECT order, nik through xmodified; with no COALESCE, null
			// columns stay null.
			lic = new String[] { rset.getString(1), rset.getString(2), rset.getString(3),
					rset.getString(4), rset.getString(5), rset.getString(6), rset.getString(7),
					rset.getString(8), rset.getString(9), rset.getString(10), rset.getString(11),
					rset.getString(12), rset.getString(13), rset.getString(14), rset.getString(15),
					rset.getString(16), rset.getString(17) };
		}

		return lic;
	}

	public String[][] list() throws SQLException, ClassNotFoundException {
		qry = "SELECT idppat,"
			+ "   nik,"
			+ "  nama,"
			+ "  COALESCE(notdaerahkerja,''),"
			+ " COALESCE(notskno,''),"
			+ " COALESCE(notsktgl,''),"
			+ "   COALESCE(ppatdaerahkerja,''),"
			+ " COALESCE(ppatskno,''),"
			+ " COALESCE(ppatsktgl,''),"
			+ " \t COALESCE(alamat,''),"
			+ " COALESCE(telp,''),"
			+ " COALESCE(hp,''),"
			+ " COALESCE(email,''),"
			+ " COALESCE(pn,''),"
			+ " COALESCE(saksitinggal,''),"
			+ " COALESCE(propinsi,'')"
			+ "   FROM ppat WHERE xdeleted IS NULL "
			+ " ORDER BY idppat, nama asc";
		// The row count from SizeRow sizes the outer array. Each slot is then replaced by a
		// 16-element row (idppat plus fifteen fields), and that is the width callers see.
		String[][] lic = new String[koneksi.SizeRow(dbname,qry)][15];
		String[] lic1 = null;
		int in = 0;
		ResultSet rset = koneksi.listData(dbname,qry);
		while (rset.next()) {
			lic1 = new String[] { rset.getString(1), rset.getString(2), rset.getString(3),
					rset.getString(4), rset.getString(5), rset.getString(6), rset.getString(7),
					rset.getString(8), rset.getString(9), rset.getString(10), rset.getString(11),
					rset.getString(12), rset.getString(13), rset.getString(14), rset.getString(15),
					rset.getString(16)};
			lic[in] = lic1;
			in++;
		}
		return lic;
	}

	public String[][] listNama() throws SQLException, ClassNotFoundException {
		// Id and name pairs sorted by name, with soft-deleted rows left out.
		qry = "SELECT idppat, nama FROM ppat WHERE xdeleted IS NULL ORDER BY nama asc";
		String[][] lic = new String[koneksi.SizeRow(dbname,qry)][2];
		String[] lic1 = null;
		int in = 0;
		ResultSet rset = koneksi.listData(dbname,qry);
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
			String idppat = request.getParameter("idppat");
			String nik = request.getParameter("nik");
			String nama = request.getParameter("nama");
			String notdaerahkerja = request.getParameter("notdaerahkerja");
			String notskno = request.getParameter("notskno");
			String notsktgl = request.getParameter("notsktgl");
			String ppatdaerahkerja = request.getParameter("ppatdaerahkerja");
			String ppatskno = request.getParameter("ppatskno");
			String ppatsktgl = request.getParameter("ppatsktgl");
			String alamat = request.getParameter("alamat");
			String telp = request.getParameter("telp");
			String hp = request.getParameter("hp");
			String email = request.getParameter("email");
			String pn = request.getParameter("pn");
			String tinggal = request.getParameter("tinggal");
			String propinsi = request.getParameter("propinsi");

			// nama must be present and non-empty. A missing nama parameter throws
			// NullPointerException, which the catch below turns into ilapor(0). Any tomb other
			// than tambah or ganti is handled as hapus.
			if (nama.length()!=0 && tomb != null) {

				if (tomb.equals("tambah")) {
					x = aksi("tambah", idppat, nik, nama, notdaerahkerja, notskno,
							notsktgl, ppatdaerahkerja, ppatskno, ppatsktgl, alamat, telp, hp,
							email, pn, tinggal, propinsi);
				} else if (tomb.equals("ganti")) {
					x = aksi("ganti", idppat, nik, nama, notdaerahkerja, notskno,
							notsktgl, ppatdaerahkerja, ppatskno, ppatsktgl, alamat, telp, hp,
							email, pn, tinggal, propinsi);
				} else {
					x = aksi("hapus", idppat, nik, nama, notdaerahkerja, notskno,
							notsktgl, ppatdaerahkerja, ppatskno, ppatsktgl, alamat, telp, hp,
							email, pn, tinggal, propinsi);
				}

				// The history text joins the submitted form values with slashes, so it records the
				// input rather than what the database stored.
				hket = "<b>PPAT-" + tomb + "</b> : " + idppat + "/" + nama + "/"
						+ notdaerahkerja + "/" + notskno + "/" + notsktgl + "/"
						+ ppatdaerahkerja + "/" + ppatskno + "/" + ppatsktgl + "/" + alamat
						+ "/" + propinsi + "/" + telp + "/" + hp + "/" + email + "/" + pn + "/"
						+ tinggal;
				his.tambah(dbname,hket, namauser);
			}
			hsl = lapor.ilapor(x);

		} catch (Exception e) {
			System.out.println("Cannot Execute Properly");
			hsl = lapor.ilapor(0);
		}
		return hsl;
	}

	/**
	 * Builds one of three statements from ktgr and runs it with updateData, returning the result
	 * through the shared x. The ganti UPDATE binds the fifteen fields first and idppat last, the
	 * order gabung(isi, idppat) is given. tambah binds isi alone because the id comes from SQL.
	 * hapus binds only idppat.
	 */
	public int aksi(String ktgr, String idppat, String nik, String nama,
			String notdaerahkerja, String notskno, String notsktgl, String ppatdaerahkerja,
			String ppatskno, String ppatsktgl, String alamat, String telp, String hp,
			String email, String pn, String tinggal, String propinsi) throws SQLException,
			ClassNotFoundException {

		Object[] isi = { nik, nama, notdaerahkerja, notskno, notsktgl, ppatdaerahkerja, ppatskno,
				ppatsktgl, alamat, telp, hp, email, pn, tinggal, propinsi };
		Object[] nilai = gabung(isi, idppat);
		if (ktgr.equals("tambah")) {
			// the id is generated from the current timestamp
			qry = "INSERT INTO ppat (idppat, nik, nama, notdaerahkerja, notskno, notsktgl, ppatdaerahkerja, ppatskno, ppatsktgl, alamat, telp, hp, email, pn, saksitinggal, propinsi, xcreated)"
					+ " VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'),"
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
					+ " current_timestamp" + ")";
			nilai = isi;
		} else if (ktgr.equals("ganti")) {
			qry = "UPDATE ppat SET nik=?," + " nama=?,"
					+ " notdaerahkerja=?," + " notskno=?,"
					+ " notsktgl=?," + " "
					+ "ppatdaerahkerja=?," + " ppatskno=?,"
					+ " ppatsktgl=?,"
					+ " " + "alamat=?," + " telp=?," + " hp=?,"
					+ " email=?," + " pn=?," + " saksitinggal=?,"
					+ " propinsi=?," + " xmodified=current_timestamp"
					+ " WHERE idppat=?";
		} else {
			// Deletion is soft: xdeleted is stamped and the row is kept, which is why list and
			// listNama filter on xdeleted IS NULL.
			qry = "UPDATE ppat SET" + " xdeleted=current_timestamp" + " WHERE idppat=?";
			nilai = new Object[] { idppat };
		}
		x = koneksi.updateData(dbname,qry,nilai);
		return x;
	}
}
