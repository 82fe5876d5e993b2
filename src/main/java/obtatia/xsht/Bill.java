/*
 * Counts akta rows for year th and month bl, using its own connDb instance and the database name
 * from Db, and returns the count as text. JumlahOrder counts by the waktu timestamp and
 * JumlahConvert by skmhtwaktu.
 */
package obtatia.xsht;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;

public class Bill {
    connDb koneksi = new connDb();
    Db db = new Db();
    String dbname = db.dbname();

    int x = 0;
    String qry = "", hsl = "";

    public static void main(String[] args) throws SQLException, ClassNotFoundException{
        System.out.println("ObtaTia");
    }

    public String JumlahOrder(String th, String bl) throws SQLException, ClassNotFoundException{
        ResultSet rset = koneksi.listData(dbname, "SELECT COUNT(*) FROM akta WHERE extract(YEAR FROM waktu::timestamp::date)= ? AND extract(MONTH FROM waktu::timestamp::date)= ?", th, bl);
        rset.next();
        return rset.getString(1);
    }

    /**
     * Rows whose skmhtwaktu is null never match, so only akta with a recorded first SKMHT
     * conversion are counted.
     */
    public String JumlahConvert(String th, String bl) throws SQLException, ClassNotFoundException{
        qry = "SELECT COUNT(*) FROM akta WHERE extract(YEAR FROM skmhtwaktu::timestamp::date)=? AND extract(MONTH FROM skmhtwaktu::timestamp::date)=?";
        ResultSet rset = koneksi.listData(dbname, qry, th, bl);
        rset.next();
        return rset.getString(1);
    }
}
