/*
 * Maintains the bank and bankcabang tables. The list and detail queries read rows into String
 * arrays, while aksiBank and aksiBankCabang build one parameterised INSERT, UPDATE or DELETE from
 * a ktgr string and run it through koneksi. doPost reads the form parameters, picks the action
 * from tomb, writes a history entry through History and turns the resulting count into the
 * returned string with Lapor. The fields x, qry and hket are shared by all methods of an instance,
 * so a method that skips its statement returns or logs whatever an earlier call left there.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import obtatia.db.table.History;
import obtatia.design.material.Lapor;

public class Kreditur extends Db {
    History his = new History();
    Lapor lapor = new Lapor();
    /**
     * Holds the count from the latest statement or action and carries over between calls on the
     * same instance; it is 0 only on a new instance.
     */
    int x = 0;
    String hsl = "";
    /**
     * Text for the history entry; doPost rebuilds it only when tomb matches one of its six
     * actions.
     */
    String hket = "";
    String qry = "";
    /**
     * Resolved once, when the instance is constructed, and used by every query in this class.
     */
    String dbname = dbname();

    public static void main(String[] args) {
        System.out.println("NotaryApp");
    }

    /**
     * Reads the first matching row only; when idb matches no bank, next() returns false and
     * getString throws SQLException rather than returning null.
     */
    public String namaBank(String idb) throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname, "SELECT nama FROM bank WHERE idbank = ?", idb);
        rset.next();
        return rset.getString(1);
    }

    public String[][] listBank() throws SQLException, ClassNotFoundException{
        qry = "SELECT idbank, nama FROM bank ORDER BY nama";
        // The array is sized by SizeRow for the same query before the rows are read, so the loop
        // relies on the result having no more rows than that count; each row is [idbank, nama] in
        // name order.
        String lic[][] = new String[koneksi.SizeRow(dbname, qry)][2];
        String lic1[] = null;
        int in=0;
        ResultSet rset = koneksi.listData(dbname, qry);
        while(rset.next()){
            lic1 = (new String[]{
                rset.getString(1),
                rset.getString(2)
            });
            lic[in] = lic1;
            in++;
        }
        return lic;
    }

    public int aksiBank(String ktgr, String idb, String nama) throws SQLException, ClassNotFoundException{ 
	// A name that is empty or exactly one space skips every statement, the delete included, and
	// the method returns the existing x.
	if(nama.length()!=0 && !nama.equals(" ")){
	    Object[] nilai;
	    if(ktgr.equals("tambah")){
		// The new idbank is the current time as two-digit year, month, day, hour, minute and
		// second, so it has one-second resolution.
		qry = "INSERT INTO bank (idbank, nama)"
                        + " VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'),?)";
		nilai = new Object[]{nama};
	    }else if(ktgr.equals("ganti")){
		qry = "UPDATE bank SET nama=? WHERE idbank=?";
		nilai = new Object[]{nama, idb};
	    }else{
		qry = "DELETE FROM bank WHERE idbank=?";
		nilai = new Object[]{idb};
	    }

	    if(ktgr.equals("tambah")){
		// The insert runs only when ceknamaBank finds no bank with this name.
		if(ceknamaBank(nama)==0){
		    x = koneksi.updateData(dbname, qry, nilai);
		}
	    }else if(ktgr.equals("ganti")){
		// This check counts every bank, this one included, so submitting a bank's current name
		// gives a count of 1 and no update runs.
		if(ceknamaBank(nama)==0){
		    x = koneksi.updateData(dbname, qry, nilai);
		}
	    }else{
		x = koneksi.updateData(dbname, qry, nilai);
	    }
	}
        return x;
    }
    
    /**
     * Counts banks whose nama equals the argument; aksiBank treats any result above 0 as a clash.
     */
    public int ceknamaBank(String nama) throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname, "SELECT COUNT(*) FROM bank WHERE nama = ?", nama);
        rset.next();
        return rset.getInt(1);
    }

    /**
     * Looks up by idcabang and returns [bank name, cabang, penghadap] from the first row; with no
     * match, next() returns false and getString throws.
     */
    public String[] detailBankCabang(String idb) throws SQLException, ClassNotFoundException{
        String lic[] = null;
        ResultSet rset = koneksi.listData(dbname, "SELECT bank.nama, cabang, penghadap"
                                                + " FROM bankcabang"
                                                + " INNER JOIN bank ON bankcabang.bank = bank.idbank"
                                                + " WHERE idcabang = ?", idb);
        rset.next();
        lic = (new String[]{
                rset.getString(1),
                rset.getString(2),
                rset.getString(3)
            });
        return lic;
    }

    public String[][] listBankCabang(String idb) throws SQLException, ClassNotFoundException{
        Object[] nilai = {};
        // With idb null every branch of every bank is listed and the parameter array stays empty;
        // otherwise only the given bank's branches, ordered by cabang.
        if(idb==null){
            qry = "SELECT idcabang, bank.idbank, bank.nama, cabang, penghadap"
                                                + " FROM bankcabang"
                                                + " INNER JOIN bank ON bankcabang.bank = bank.idbank"
                                                + " ORDER BY bank, cabang";
        }else{
            qry = "SELECT idcabang, bank.idbank, bank.nama, cabang, penghadap"
                                                + " FROM bankcabang"
                                                + " INNER JOIN bank ON bankcabang.bank = bank.idbank"
                                                + " WHERE bank.idbank=? ORDER BY cabang";
            nilai = new Object[]{idb};
        }

        // SizeRow gets the same query and parameters as listData so the counts match; each row is
        // [idcabang, idbank, bank name, cabang, penghadap].
        String lic[][] = new String[koneksi.SizeRow(dbname, qry, nilai)][5];
        String lic1[] = null;
        int in=0;
        ResultSet rset = koneksi.listData(dbname, qry, nilai);
        while(rset.next()){ 
            lic1 = (new String[]{
                rset.getString(1),
                rset.getString(2),
                rset.getString(3),
                rset.getString(4),
                rset.getString(5)
            });
            lic[in] = lic1;
            in++;
        }
        return lic;
    }

    public int aksiBankCabang(String ktgr, String idcabang, String bank, String cabang, String penghadap) throws SQLException, ClassNotFoundException{
        // Same blank-name guard as aksiBank, applied to cabang.
        if(cabang.length()!=0 && !cabang.equals(" ")){
            Object[] nilai;
            if(ktgr.equals("tambah")){
                qry = "INSERT INTO bankcabang (idcabang, bank, cabang, penghadap)"
                            + " VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'),?,?,?)";
                nilai = new Object[]{bank, cabang, penghadap};
            }else if(ktgr.equals("ganti")){
                // The update leaves the bank column as it is; bank serves only the duplicate
                // check.
                qry = "UPDATE bankcabang SET cabang=?, penghadap=? WHERE idcabang=?";
                nilai = new Object[]{cabang, penghadap, idcabang};
            }else{
                qry = "DELETE FROM bankcabang WHERE idcabang=?";
                nilai = new Object[]{idcabang};
            }

            if(ktgr.equals("tambah")){
                // With null as idcabang the IS DISTINCT FROM test is true for every row, so any
                // branch of this bank with the same name counts.
                if(ceknamaBankCabang(cabang, bank, null)==0){
                    x = koneksi.updateData(dbname, qry, nilai);
                }
            }else if(ktgr.equals("ganti")){
                // Here the branch's own idcabang is excluded, so keeping the same cabang while
                // changing penghadap still gives 0 and the update runs.
                if(ceknamaBankCabang(cabang, bank, idcabang)==0){
                    x = koneksi.updateData(dbname, qry, nilai);
                }
            }else{
                x = koneksi.updateData(dbname, qry, nilai);
            }
        }
        return x;
    }

    // cabang lain dengan nama yang sama di bank yang sama
    public int ceknamaBankCabang(String nama, String bank, String idcabang) throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname, "SELECT COUNT(*) FROM bankcabang WHERE cabang = ? AND bank = ? AND idcabang IS DISTINCT FROM ?", nama, bank, idcabang);
        rset.next();
        return rset.getInt(1);
    }

    /**
     * Lists staff as [nik, nama] pairs sorted by nama, sized the same way as listBank.
     */
    public String[][] listPenghadap() throws SQLException, ClassNotFoundException{
        qry = "SELECT nik, nama FROM staff ORDER BY nama";
        String lic[][] = new String[koneksi.SizeRow(dbname, qry)][2];
        String lic1[] = null;
        int in=0;

        ResultSet rset = koneksi.listData(dbname, qry);
        while(rset.next()){
            lic1 = (new String[]{
                rset.getString(1),
                rset.getString(2)
            });
            lic[in] = lic1;
            in++;
        }
        return lic;
    }

    public String doPost(HttpServletRequest request, String namauser) throws ServletException, SQLException, ClassNotFoundException {
	 try{ 
	    String tomb = request.getParameter("tomb");
	    String idb = request.getParameter("idb");
	    String bank = request.getParameter("bank");
	    String idc = request.getParameter("idc");
                String cabang = request.getParameter("cabang");
                String penghadap = request.getParameter("penghadap");
                
                // Cabang actions pass idb to aksiBankCabang as the bank id; the bank parameter
                // appears there only in the history text.
                if(tomb!=null){
                    if(tomb.equals("tambah-bank")){
                        x = aksiBank("tambah",idb,bank);
                        hket = "<b>"+tomb+"</b> : "+idb+"/"+bank;
                    }else if(tomb.equals("ganti-bank")){
                        x = aksiBank("ganti",idb,bank);
                        hket = "<b>"+tomb+"</b> : "+idb+"/"+bank;
                    }else if(tomb.equals("hapus-bank")){
                        x = aksiBank("hapus",idb,bank);
                        hket = "<b>"+tomb+"</b> : "+idb+"/"+bank;
                    }else if(tomb.equals("tambah-cabang")){
                        x = aksiBankCabang("tambah",idc,idb,cabang,penghadap);
                        hket = "<b>"+tomb+"</b> : "+idc+"/"+bank+"/"+cabang+"/"+penghadap;
                    }else if(tomb.equals("ganti-cabang")){
                        x = aksiBankCabang("ganti",idc,idb,cabang,penghadap);
                        hket = "<b>"+tomb+"</b> : "+idc+"/"+bank+"/"+cabang+"/"+penghadap;
                    }else if(tomb.equals("hapus-cabang")){
                        x = aksiBankCabang("hapus",idc,idb,cabang,penghadap);
                        hket = "<b>"+tomb+"</b> : "+idc+"/"+bank+"/"+cabang+"/"+penghadap;
                    }
                    // Every non-null tomb writes a history entry, even one matching no action,
                    // which then reuses the hket left by an earlier request on this instance.
                    his.tambah(dbname, hket, namauser);
                }
		
                // When tomb is null nothing runs and x from an earlier call is reported.
                hsl = lapor.ilapor(x);
	 }catch(Exception e){
	    System.out.println("Cannot Execute Properly");
	    hsl = lapor.ilapor(0);
	 }
	 return hsl;
    }
}
