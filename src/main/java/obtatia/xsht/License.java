/*
 * Keeps the local license record and exchanges data with a remote license service. Requests go
 * through XSAPI.Buffer as form-style strings tagged ids=xsht; LReg and cekStatus parse JSON
 * replies, while baru sends usage quantities and ignores the reply. doPost stores a registration
 * through addLicense, which adds the license row and then a ppat row, and sync reports monthly
 * quantities from the qty table. detail reads the license row and LId, LNama and LFolder each call
 * it, so each such call queries the database again.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import obtatia.api.XSAPI;
import obtatia.db.table.History;
import obtatia.design.material.Lapor;

public class License extends Db {
    XSAPI xsapi = new XSAPI();
    History his = new History();
    Lapor lapor = new Lapor();
    int x = 0;
    String hsl = "";
    String hket = "";
    String qry = "";
    String dbname = dbname();
    /**
     * All remote calls in this class use this address.
     */
    String ApiUrl = "http://license.example/required/class/api/server/xsht.jsp";

    public static void main(String[] args) {
        System.out.println("NotaryApp");
    }

    /**
     * Counts license rows; detail and sync treat any value above 0 as registered.
     */
    public int cek() throws SQLException, ClassNotFoundException{
         qry = "SELECT COUNT(*) FROM license";
         ResultSet rset = koneksi.listData(dbname, qry);
         rset.next();
         return rset.getInt(1);
    }

    /**
     * Sends sn with ktgr=reg and returns [no, nama, alamat, telp, email, folder], the same order
     * addLicense takes. Keys missing from the reply come back as null, and a reply that does not
     * parse to a JSON object makes the lookups throw.
     */
    public String[] LReg(String sn) throws ClassNotFoundException{
        String buffer = "";
        String lic[] = null;

        String data = "ids=xsht";
        data += "&sn="+sn;
        data += "&ktgr=reg";
            buffer = xsapi.Buffer(ApiUrl, data);

        Object obj = JSONValue.parse(buffer);
        JSONObject jsonObject = (JSONObject)obj;

        String no = (String) jsonObject.get("no");
        String nama = (String) jsonObject.get("nama");
        String alamat = (String) jsonObject.get("alamat");
        String telp = (String) jsonObject.get("telp");
        String email = (String) jsonObject.get("email");
        String folder = (String) jsonObject.get("folder");

        lic = (new String[]{
            no,
            nama,
            alamat,
            telp,
            email,
            folder
        });

        return lic;
    }

    /**
     * Sends the three quantities with no ktgr value and discards the reply; a null quantity is
     * appended as the text "null".
     */
    public void baru(String sn, String qty1, String qty2, String qty3) throws ClassNotFoundException{
        String data = "ids=xsht";
        data += "&sn="+sn;
        data += "&qty1="+qty1;
        data += "&qty2="+qty2;
        data += "&qty3="+qty3;

        xsapi.Buffer(ApiUrl, data);
    }

    public String cekStatus() throws SQLException, ClassNotFoundException{
        String buffer = "";
        String data = "ids=xsht";
        data += "&ktgr=status";
        // With no license row LId returns "0", so the status is requested for sn 0.
        data += "&sn="+LId();
            buffer = xsapi.Buffer(ApiUrl, data);

        Object obj = JSONValue.parse(buffer);
        JSONObject jsonObject = (JSONObject)obj;

        String xx = (String) jsonObject.get("status");

        return xx;
    }

    public String doPost(HttpServletRequest request, String namauser) throws ServletException, SQLException, ClassNotFoundException {
	 try{
	    String asn = request.getParameter("asn");
	    String anm = request.getParameter("anm");
	    String almt = request.getParameter("almt");
	    String atelp = request.getParameter("atelp");
	    String aemail = request.getParameter("aemail");
	    String afolder = request.getParameter("afolder");
	    // Registration runs only for a non-empty asn; afolder is stored but left out of the
	    // history text.
	    if(asn!=null && asn.length()!=0){
		    x = addLicense(asn,anm,almt,atelp,aemail,afolder);
		    hket = "<b>REGISTER</b> : "+asn+"/"+anm+"/"+almt+"/"+atelp+"/"+aemail;
		    his.tambah(dbname, hket, namauser);
	    }
	    hsl = lapor.ilapor(x);
	 }catch(Exception e){
	    System.out.println("Cannot Execute Properly");
	 }
	 return hsl;
    }

    public int addLicense(String idlicense, String nama, String alamat, String telp, String email, String folder) throws SQLException, ClassNotFoundException{
        qry = "INSERT INTO license (idlicense, nama, alamat, folder)"
                    + " VALUES ('"+idlicense+"','"+nama+"','"+alamat+"','"+folder+"')";
        x = koneksi.updateData(dbname, qry);

        // The ppat row is added only when the license insert reports a changed row; telp and email
        // are stored only in ppat.
        if(x!=0){
            addPpat(idlicense,nama,alamat,telp,email);
        }

        return x;
    }

    public void addPpat(String idppat, String nama, String alamat, String telp, String email) throws SQLException, ClassNotFoundException{
        qry = "INSERT INTO ppat (idppat, nama, alamat, telp, email, xcreated)"
                    + " VALUES ('"+idppat+"','"+nama+"','"+alamat+"','"+telp+"','"+email+"', current_timestamp)";
        // The result of updateData0 is not used, so the count from addLicense reflects the license
        // insert alone.
        koneksi.updateData0(dbname, qry);
    }

    public String[] detail() throws SQLException, ClassNotFoundException{
	String lic[] = null;
	// With no license row every field is "0", so LId, LNama and LFolder return "0" instead of
	// failing.
	if(cek()>0){
	    ResultSet rset = koneksi.listData(dbname(), "SELECT * FROM license");
	    rset.next();
	    // Takes the first five columns of the first row in the table's own column order; LFolder
	    // reads index 4 of this array.
	    lic = (new String[]{
		rset.getString(1),
		rset.getString(2),
		rset.getString(3),
                    rset.getString(4),
                    rset.getString(5)
	    });
	}else{
	    lic = (new String[]{
		"0",
		"0",
		"0",
                    "0",
                    "0"
	    });
	}
	return lic;
    }

    public String LId() throws SQLException, ClassNotFoundException{
	String[] a = detail();
	return a[0];
    }

    public String LNama() throws SQLException, ClassNotFoundException{
	String[] a = detail();
	return a[1];
    }

    public String LFolder() throws SQLException, ClassNotFoundException{
	String[] a = detail();
	return a[4];
    }

    public void sync() throws SQLException, ClassNotFoundException{
        // Nothing is inserted or sent unless a license row exists with a non-null id.
        if(cek()>0){
            String sn = LId();
            if(sn!=null){
               // rows for the current month, plus the quantities of last month one year ago, last month and this month
               ResultSet cek0 = koneksi.listData(dbname(), "SELECT COUNT(*),"
                                                               + " (SELECT qty FROM qty WHERE extract(YEAR FROM waktu::timestamp::date)=extract(YEAR FROM current_date)-1 AND extract(MONTH FROM waktu::timestamp::date)=EXTRACT(MONTH FROM(CURRENT_DATE - interval '1 month')::date)),"
                                                               + " (SELECT qty FROM qty WHERE extract(YEAR FROM waktu::timestamp::date)=extract(YEAR FROM current_date) AND extract(MONTH FROM waktu::timestamp::date)=EXTRACT(MONTH FROM(CURRENT_DATE - interval '1 month')::date)),"
                                                               + " (SELECT qty FROM qty WHERE extract(YEAR FROM waktu::timestamp::date)=extract(YEAR FROM current_date) AND extract(MONTH FROM waktu::timestamp::date)=EXTRACT(MONTH FROM CURRENT_DATE))"
                                                               + " FROM qty WHERE extract(YEAR FROM waktu::timestamp::date)=extract(YEAR FROM current_date)"
                                                               + " AND extract(MONTH FROM waktu::timestamp::date)=extract(MONTH FROM current_date)");
               // This row is read before the insert below, so on the first sync of a month the
               // count is 0 and the current-month quantity is null. Each subquery must find at
               // most one row, or PostgreSQL rejects the query.
               cek0.next();

               boolean qy = cek0.getInt(1)==0;

               // A month with no qty row gets one with quantity 0, a timestamp-formatted id and
               // the license id.
               if(qy){
                   koneksi.updateData0(dbname(), "INSERT INTO qty (idqty, qty, waktu, lic)"
                                                          + " VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'), 0, CURRENT_TIMESTAMP, '"+sn+"')");
               }
               // In a run during month 5 these are month 4 of the previous year, then month 4 and
               // month 5 of this year, all read before the insert above.
               this.baru(sn, cek0.getString(2), cek0.getString(3), cek0.getString(4));
            }
        }
    }
}
