package obtatia.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

// Koneksi ke PostgreSQL: satu koneksi per database, dipakai ulang; setelan di db.properties
public class connDb {
    static Properties setelan = new Properties();
    static Map<String, Connection> koneksiDb = new HashMap<>();

    static {
        try (InputStream in = connDb.class.getResourceAsStream("/db.properties")) {
            setelan.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static synchronized Connection sambung(String db) throws SQLException, ClassNotFoundException {
        Connection con = koneksiDb.get(db);
        if (con == null || con.isClosed()) {
            Class.forName("org.postgresql.Driver");
            con = DriverManager.getConnection(setelan.getProperty("url") + db, setelan.getProperty("user"), setelan.getProperty("password"));
            koneksiDb.put(db, con);
        }
        return con;
    }

    public ResultSet listData(String db, String sql) throws SQLException, ClassNotFoundException {
        return sambung(db).createStatement().executeQuery(sql);
    }

    // menjalankan satu atau beberapa perintah (dipisah ;), hasilnya jumlah baris yang berubah
    public int updateData(String db, String sql) throws SQLException, ClassNotFoundException {
        try (Statement st = sambung(db).createStatement()) {
            int x = 0;
            boolean hasil = st.execute(sql);
            while (hasil || st.getUpdateCount() != -1) {
                if (!hasil) {
                    x += st.getUpdateCount();
                }
                hasil = st.getMoreResults();
            }
            return x;
        }
    }

    public void updateData0(String db, String sql) throws SQLException, ClassNotFoundException {
        updateData(db, sql);
    }

    public int SizeRow(String db, String sql) throws SQLException, ClassNotFoundException {
        ResultSet rset = listData(db, "SELECT COUNT(*) FROM (" + sql + ") AS baris");
        rset.next();
        return rset.getInt(1);
    }
}
