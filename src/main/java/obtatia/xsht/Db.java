/*
 * Provides the database name and helpers that Akta and Bill build on. These cover ids from the
 * server clock, a monthly counter row in qty, recording converted documents on akta, date
 * reordering, and building placeholders and value arrays. Queries go through the separate connDb
 * instance koneksi, while SizeRow in tabel is the one inherited from connDb. createbill adds this
 * month's qty row and updatebill increments it; ConvertOk calls updatebill only on an akta's first
 * conversion of any kind.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;

public class Db extends connDb{

    connDb koneksi = new connDb();    
    int x = 0;
    String qry = "", hsl = "";
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        System.out.println("ObtaTia");
    }

    public String dbname(){
        String mydb = "xsht26";
        return mydb;
    }
    
    /**
     * Maps both "xsht26" and "xsht261" to "xsht" and returns any other name as is; because
     * dbname() is fixed, the result is always "xsht".
     */
    public String nmLink(){
        String mydb = dbname(), nml="";
        if(mydb.equals("xsht26")){
            nml = "xsht";
        }else if(mydb.equals("xsht261")){
            nml = "xsht";
        }else{
            nml = mydb;
        }
        return nml;
    }
    
    /**
     * Uses the same YYMMDDHH24MISS format as the akta and qty keys, taken from the database clock,
     * so calls within the same second return equal strings.
     */
    public String id() throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname(), "SELECT to_char(current_timestamp,'YYMMDDHH24MISS')");
        rset.next();
        hsl = rset.getString(1);
        return hsl;
    }

    public void updatebill() throws SQLException, ClassNotFoundException{
        // Adds one to every qty row whose waktu is in the current year and month. If createbill
        // has not inserted such a row, nothing changes.
        koneksi.updateData0(dbname(), "UPDATE qty SET qty=qty+1, sync=CURRENT_TIMESTAMP WHERE extract(YEAR FROM waktu::timestamp::date)=extract(YEAR FROM current_date) AND extract(MONTH FROM waktu::timestamp::date)=extract(MONTH FROM current_date)");
    }

    public void createbill() throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname(), "SELECT COUNT(*), (SELECT COUNT(*) FROM qty WHERE extract(YEAR FROM waktu::timestamp::date)=extract(YEAR FROM current_date) AND extract(MONTH FROM waktu::timestamp::date)=extract(MONTH FROM current_date)) FROM license");
        rset.next();
        // Inserts only when license has rows and this month has no qty row yet, so a second call
        // in the same month adds nothing.
        if(rset.getInt(1) != 0 && rset.getInt(2) == 0){
            koneksi.updateData0(dbname(), "INSERT INTO qty (idqty, lic, waktu, qty) VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'), (SELECT idlicense FROM license LIMIT 1), CURRENT_TIMESTAMP, 0)");
        }
    }
    
    //Konvert
    public void ConvertOk(String ida, String myfile, String jns) throws SQLException, ClassNotFoundException{
        String qr1, qr2 = "";
        // jns selects the column that receives myfile, and any unmatched value writes sidikjari.
        // Each branch sets its timestamp only while it is null, so replacing a file keeps the
        // first conversion time.
        if(jns.equals("skmht")){
            qr2 = "UPDATE akta SET skmht=?, "
                    + "skmhtwaktu="
                    + "CASE "
                    + "    WHEN skmhtwaktu IS NULL THEN CURRENT_TIMESTAMP"
                    + "    ELSE skmhtwaktu "
                    + "END "
                    + "WHERE idakta=?";
        }else if(jns.equals("apht")){
            qr2 = "UPDATE akta SET apht=?, "
                    + "aphtwaktu="
                    + "CASE "
                    + "    WHEN aphtwaktu IS NULL THEN CURRENT_TIMESTAMP"
                    + "    ELSE aphtwaktu "
                    + "END "
                    + "WHERE idakta=?";
        }else if(jns.equals("covernote")){
            qr2 = "UPDATE akta SET covernote=?, "
                    + "covernotewaktu="
                    + "CASE "
                    + "    WHEN covernotewaktu IS NULL THEN CURRENT_TIMESTAMP"
                    + "    ELSE covernotewaktu "
                    + "END "
                    + "WHERE idakta=?";
        }else{
            qr2 = "UPDATE akta SET sidikjari=?, "
                    + "sidikjariwaktu="
                    + "CASE "
                    + "    WHEN sidikjariwaktu IS NULL THEN CURRENT_TIMESTAMP"
                    + "    ELSE sidikjariwaktu "
                    + "END "
                    + "WHERE idakta=?";
        }
        qr1 = "SELECT skmhtwaktu, aphtwaktu, covernotewaktu, sidikjariwaktu FROM akta WHERE idakta=?";
        ResultSet rset = koneksi.listData(dbname(), qr1, ida);
        rset.next();
        // The counter increases only when all four timestamps are null, which is the akta's first
        // conversion. This check must run before qr2, because qr2 sets one of those timestamps.
        if( rset.getString(1)==null && rset.getString(2)==null && rset.getString(3)==null && rset.getString(4)==null){
            updatebill();
        }
        koneksi.updateData0(dbname(), qr2, myfile, ida);
    }

    public String ConvertYMDtoDMY(String ymd, String batas){
        String tg = "", bl = "", th = "", hsl = "";
        // Reorders "YYYY-MM-DD" into "DD" batas "MM" batas "YYYY", and returns "" for null,
        // "null", "-" or "". Input with fewer than three dash-separated parts throws
        // ArrayIndexOutOfBoundsException.
        if(ymd != null && !ymd.equals("null") && !ymd.equals("-") && !ymd.equals("")){
            String[] tgldateParts = ymd.split("-");
            tg = tgldateParts[2];
            bl = tgldateParts[1];
            th = tgldateParts[0];
            hsl = tg+batas+bl+batas+th;
        }
        return hsl;
    }
    
    //Baris hasil query, semua kolom; isi untuk tiap ? di qry
    public String[][] tabel(String qry, Object... isi) throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname(), qry, isi);
        // The column count comes from the result metadata and the row count from a second run of
        // the query through SizeRow, so both runs must see the same rows.
        int n = rset.getMetaData().getColumnCount();
        String[][] lic = new String[SizeRow(dbname(), qry, isi)][n];
        for(int in = 0; rset.next(); in++){
            for(int i = 0; i < n; i++){
                lic[in][i] = rset.getString(i+1);
            }
        }
        return lic;
    }

    //Tempat nilai untuk INSERT, satu ? untuk tiap v: ?,?
    public String nilai(Object... v){
        // Gives one placeholder per value, e.g. three values give "?,?,?".
        return String.join(",", java.util.Collections.nCopies(v.length, "?"));
    }

    //Tempat nilai untuk UPDATE: a=?, b=?
    public String pasangan(String kolom){
        // Turns a comma list such as "a,b" into "a=?, b=?".
        return kolom.replace(",", "=?, ")+"=?";
    }

    //Isi untuk ?: v lalu yang lain
    public Object[] gabung(Object[] v, Object... lain){
        // Returns a new array of v followed by lain, e.g. {p,q} and (r,s) give {p,q,r,s}; neither
        // input array is changed.
        Object[] isi = java.util.Arrays.copyOf(v, v.length + lain.length, Object[].class);
        System.arraycopy(lain, 0, isi, v.length, lain.length);
        return isi;
    }

    public  String ReplaceString(String text, String before, String after){
          // A null text is returned as null instead of throwing.
          if(text!=null){
             text = text.replace(before,after);
          }
        return text;
    }
}
