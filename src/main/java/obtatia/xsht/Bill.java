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
        ResultSet rset = koneksi.listData(dbname, "SELECT COUNT(*) FROM akta WHERE extract(YEAR FROM waktu::timestamp::date)= '"+th+"' AND extract(MONTH FROM waktu::timestamp::date)= '"+bl+"'");
        rset.next();
        return rset.getString(1);
    }

    public String JumlahConvert(String th, String bl) throws SQLException, ClassNotFoundException{
        qry = "SELECT COUNT(*) FROM akta WHERE extract(YEAR FROM skmhtwaktu::timestamp::date)='"+th+"' AND extract(MONTH FROM skmhtwaktu::timestamp::date)='"+bl+"'";
        ResultSet rset = koneksi.listData(dbname, qry);
        rset.next();
        return rset.getString(1);
    }
}
