/*
 * Reads, writes and lists rows of the akta table and formats values for display. detail fetches
 * one row as 23 strings in a fixed column order, and cek checks that array by index. aksi builds
 * an INSERT, UPDATE or DELETE and passes updateData a value array built with gabung from Db. list
 * builds a filtered, joined query, sizes its result array with SizeRow, then copies the rows. The
 * fields qry, x and hsl are overwritten by each call that uses them.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import obtatia.help.XSHelp;

public class Akta extends Db{

    XSHelp xhelp = new XSHelp();
    int x = 0;
    String hsl = "", hket = "", qry = "";

    /**
     * Set once at construction from the inherited dbname(); every query in this class runs against
     * it.
     */
    String dbname = dbname();
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
    }
    
    /**
     * Returns the row whose idakta equals ida as 23 strings in SELECT order, e.g. index 7 is bank
     * and index 15 is nilaihutang. COALESCE turns nulls into "" (nilaihutang into "0", apht_create
     * into "y") so callers can use equals, but petugas and waktu (indexes 17 and 18) can still be
     * null.
     */
    public String[] detail(String ida) throws SQLException, ClassNotFoundException{
        String[] lic = null;
        ResultSet rset = listData(dbname, "SELECT COALESCE(ppat,''), "
                + " COALESCE(skmhtno,''), COALESCE(skmhttgl,''), COALESCE(skmhtjam,''), "
                + " COALESCE(aphtno,''), COALESCE(aphttgl,''), COALESCE(aphtjam,''), "
                + " COALESCE(bank,''), COALESCE(bank_cabang,''), "
                + " COALESCE(janji,''), COALESCE(janjino,''), COALESCE(janjitgl,''), COALESCE(janji_addendum,''), COALESCE(janjino_addendum,''), COALESCE(janjitgl_addendum,''), "
                + " COALESCE(nilaihutang,'0'), COALESCE(tanggunganperingkat,''), "
                + "petugas, waktu, "
                + " COALESCE(saksi1,''), COALESCE(saksi2,''), "
                + " COALESCE(cekakta,''), COALESCE(apht_create,'y') "
                + " FROM akta WHERE idakta = ?", ida);
        // Only the first row is read. If no row matches, next() returns false and the getString
        // calls throw SQLException.
        rset.next();
        lic = new String[]{rset.getString(1),rset.getString(2),rset.getString(3),rset.getString(4),
            rset.getString(5),rset.getString(6),rset.getString(7),rset.getString(8),rset.getString(9),
            rset.getString(10),rset.getString(11),rset.getString(12),rset.getString(13),rset.getString(14),
            rset.getString(15),rset.getString(16),rset.getString(17),rset.getString(18),rset.getString(19),
            rset.getString(20),rset.getString(21),rset.getString(22),rset.getString(23)};
        return lic;
    }    
    
    //Aksi
    public int aksi(String ktgr, String ida, String ppat, 
                        String skmhtno, String skmhttgl, String skmhtjam, 
                        String aphtno, String aphttgl, String aphtjam,                        
                        String bank, String bank_cabang,
                        String janji, String janjino, String janjitgl, String janji_addendum, String janjino_addendum, String janjitgl_addendum,
                        String nilaihutang, String tanggunganperingkat,
                        String saksi1, String saksi2,
                        String apht_create,
                        String namauser) throws SQLException, ClassNotFoundException{
        // Underscores in bank become spaces before storing; a null bank passes through because
        // ReplaceString skips null.
        bank = ReplaceString(bank, "_", " ");
        Object[] nilai;
        // The 17 values that INSERT and UPDATE share, in their column order. Each branch appends
        // the rest with gabung so that the array matches the ? order of its statement.
        Object[] isi = {ppat, skmhtno, skmhttgl, skmhtjam, aphtno, aphttgl, aphtjam, bank, bank_cabang,
                janji, janjino, janjitgl, janji_addendum, janjino_addendum, janjitgl_addendum, nilaihutang, tanggunganperingkat};
        // "tambah" inserts, "ganti" updates row ida, and any other value deletes row ida.
        if(ktgr.equals("tambah")){
            // The new idakta is the current time as YYMMDDHH24MISS, so two inserts in the same
            // second get the same key; ida is not used. petugas is looked up in staff by the name
            // in namauser, and waktu is set to the current time.
            qry = "INSERT INTO akta (idakta, ppat, skmhtno, skmhttgl, skmhtjam, aphtno, aphttgl, aphtjam, bank, bank_cabang, "
                    + "janji, janjino, janjitgl, janji_addendum, janjino_addendum, janjitgl_addendum, nilaihutang, tanggunganperingkat, "
                    + "petugas, waktu, "
                    + "saksi1, saksi2, apht_create)"
                    + " VALUES (to_char(current_timestamp,'YYMMDDHH24MISS'),?,?,?,?,"
                                            +"?,?,?,"
                                            + "?,?,"
                                            + "?,?,?,?,?,?,"
                                            + "?,?,"
                                            + "(SELECT nik FROM staff WHERE nama=?), current_timestamp, "
                                            + "?,?,?)";
            // After the 17 shared values come namauser for the staff subquery, then saksi1, saksi2
            // and apht_create, giving 21 values for the 21 placeholders.
            nilai = gabung(isi, namauser, saksi1, saksi2, apht_create);
        }else if(ktgr.equals("ganti")){
            qry = "UPDATE akta SET ppat=?, skmhtno=?, skmhttgl=?, skmhtjam=?, "
                                + "aphtno=?, aphttgl=?, aphtjam=?, "
                                + "bank=?, bank_cabang=?, "
                                + "janji=?, janjino=?, janjitgl=?, janji_addendum=?, janjino_addendum=?, janjitgl_addendum=?, "
                                + "nilaihutang=?, tanggunganperingkat=?, "                                
                                + "saksi1=?, saksi2=?, apht_create=?"
                                + " WHERE idakta=?";
            // The UPDATE has 20 SET placeholders and then idakta, so ida goes last; petugas and
            // waktu keep their stored values.
            nilai = gabung(isi, saksi1, saksi2, apht_create, ida);
        }else{
           qry = "DELETE FROM akta WHERE idakta=?";
           nilai = new Object[]{ida};
        }       
        x = updateData(dbname, qry, nilai);
        return x;
    }
    
    /*--------------- >>
        List Created
    << ---------------*/      
    public String[][] list(String th, String bl) throws SQLException, ClassNotFoundException{
        String wh = "";
        Object[] nilai = {};
        // With th and bl both given, rows are filtered by the year of skmhttgl and, unless bl is
        // "0", also by its month; e.g. bl "3" gives March of year th. If either is null, the query
        // returns rows where any of the four conversion timestamps is still null, newest idakta
        // first.
        if(th != null && bl != null){
            if(bl.equals("0")){
                wh = "extract(YEAR FROM skmhttgl::DATE)=? ORDER BY skmhttgl::DATE, skmhtno";
                nilai = new Object[]{th};
            }else{
                wh = "extract(YEAR FROM skmhttgl::DATE)=? AND extract(MONTH FROM skmhttgl::DATE)=? ORDER BY skmhttgl::DATE, skmhtno";
                nilai = new Object[]{th, bl};
            }
        }else{
            wh = "skmhtwaktu IS NULL OR aphtwaktu IS NULL OR covernotewaktu IS NULL OR sidikjariwaktu IS NULL ORDER BY idakta DESC";
        }
        // deb is the name of the first pihak linked through aktapihak with debitur 'y', and LIMIT
        // 1 keeps that subquery scalar. The inner joins leave out akta rows that have no matching
        // staff or ppat row.
        qry = "SELECT idakta, ppat.nama, skmhttgl, COALESCE(skmhtno,''), aphttgl, COALESCE(aphtno,''), COALESCE(bank,''), COALESCE(bank_cabang,''), "
                + "COALESCE(cekakta,''), COALESCE(apht_create,'y'), "
                + " (SELECT nama FROM pihak WHERE idpihak=(SELECT pihak FROM aktapihak WHERE akta=idakta AND debitur='y' LIMIT 1)) AS deb, "
                + "staff.nama, skmhtwaktu "
                + "FROM akta "
                + "INNER JOIN staff ON akta.petugas=staff.nik "                
                + "INNER JOIN ppat ON akta.ppat = ppat.idppat "
                + "WHERE "
                + wh;
        // The array is sized by a separate count of the same query before the rows are read, with
        // 13 columns per row.
        String[][] lic = new String[SizeRow(dbname, qry, nilai)][13];
        String[] lic1 = null;
        int in = 0;
        ResultSet rset = listData(dbname, qry, nilai);        
        while(rset.next()){
            lic1 = new String[]{rset.getString(1),rset.getString(2),rset.getString(3),
                                rset.getString(4),rset.getString(5),rset.getString(6),
                                rset.getString(7),rset.getString(8),rset.getString(9),
                                rset.getString(10),rset.getString(11),rset.getString(12),
                                rset.getString(13)};
            lic[in] = lic1;
            in++;
        }
        return lic;
    }
    
    /**
     * Counts how many of seven required fields from detail are empty: ppat (0), bank (7), janji
     * (9), janjino (10), janjitgl (11), nilaihutang (15) and tanggunganperingkat (16). For
     * example, an empty bank and janjino give 2, and 0 means all seven are filled. Because
     * nilaihutang defaults to "0" in detail, it counts as empty only when it is stored as "".
     */
    public int cek(String ida) throws SQLException, ClassNotFoundException{
        int c0 = 0, c1 = 0, c2 = 0, c3 = 0, c4 = 0, c5=0, c6=0;
        String[] a = detail(ida);
        if(a[0].equals(""))
            c0 = 1;
        if(a[7].equals(""))
            c1 = 1;
        if(a[9].equals(""))
            c2 = 1;
        if(a[10].equals(""))
            c3 = 1;
        if(a[11].equals(""))
            c4 = 1;
        if(a[15].equals(""))
            c5 = 1;
        if(a[16].equals(""))
            c6 = 1;
        x = c0+c1+c2+c3+c4+c5+c6;
        return x;
    }
    
    /**
     * Returns one title for "apht" and the other title for every other code. A null nm throws
     * NullPointerException from the String switch.
     */
    public String namaAkta(String nm){
        switch (nm) {
            case "apht":
                hsl = "Akta Pemberian Hak Tanggungan";
                break;
            default:
                hsl = "Surat Kuasa Membebankan Hak Tanggungan";
                break;
        }
        return hsl;
    }
    
    /**
     * Uses the default locale's currency pattern with an empty currency symbol, a comma for
     * decimals and a dot for grouping. For example, 1500000.5 gives "1.500.000,50" when that
     * pattern has two fraction digits. new DecimalFormatSymbols() takes every other symbol from
     * the default locale.
     */
    public String formatRp(double harga)
    {
        String hsl="";
        DecimalFormat kursIndonesia = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();  
        formatRp.setCurrencySymbol("");
        formatRp.setMonetaryDecimalSeparator(',');
        formatRp.setGroupingSeparator('.');  
        kursIndonesia.setDecimalFormatSymbols(formatRp);
        hsl = kursIndonesia.format(harga);
        return hsl;
    }
    
    /**
     * Replaces the first "." with "," and keeps at most jm digits after it. For example, jm 2
     * turns "12.3456" into "12,34", and "12.3" becomes "12,3" because Math.min stops at the end of
     * the string. jm 0 leaves a trailing comma ("12,"), and input without "." is returned
     * unchanged.
     */
    public String formatDesimal(int jm, String harga){
        String hsl = "";
        if(harga.contains(".")){
            int posisi = harga.indexOf(".");
            String angka1 = harga.substring(0, posisi);
            String angka2 = harga.substring(posisi+1, Math.min((posisi+jm)+1, harga.length()));
            hsl = angka1+","+angka2;
        }else{
            hsl = harga;
        }
        return hsl;
    }
}
