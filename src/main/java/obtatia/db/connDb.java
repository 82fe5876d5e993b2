/*
 * Opens PostgreSQL connections, keeps one per database name and reuses it, using url, user and
 * password read once from db.properties on the classpath when the class loads. Every call goes
 * through perintah, which prepares the SQL on the cached connection and binds the arguments in
 * order. listData runs the result as a query, updateData steps through every result of a possibly
 * multi-statement string, and SizeRow counts the rows of a query. The connection map is static and
 * shared by all instances, and sambung is synchronized so only one thread reads or replaces an
 * entry at a time.
 */
package obtatia.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

// Koneksi ke PostgreSQL: satu koneksi per database, dipakai ulang; setelan di db.properties
public class connDb {
    /**
     * Keys read: url (the database name is appended to it), user and password.
     */
    static Properties setelan = new Properties();
    static Map<String, Connection> koneksiDb = new HashMap<>();

    static {
        try (InputStream in = connDb.class.getResourceAsStream("/db.properties")) {
            setelan.load(in);
        } catch (IOException e) {
            // If the properties cannot be read, class initialisation fails, and later uses of the
            // class raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    static synchronized Connection sambung(String db) throws SQLException, ClassNotFoundException {
        Connection con = koneksiDb.get(db);
        // A closed cached connection is replaced by a new one and stored under the same name.
        if (con == null || con.isClosed()) {
            Class.forName("org.postgresql.Driver");
            con = DriverManager.getConnection(setelan.getProperty("url") + db, setelan.getProperty("user"), setelan.getProperty("password"));
            koneksiDb.put(db, con);
        }
        return con;
    }

    // nilai untuk tiap ? di sql, dikirim terpisah dari teks SQL; jenisnya ditentukan server seperti literal '...'
    PreparedStatement perintah(String db, String sql, Object... nilai) throws SQLException, ClassNotFoundException {
        PreparedStatement st = sambung(db).prepareStatement(sql);
        for (int i = 0; i < nilai.length; i++) {
            // JDBC parameter indexes start at 1, so nilai[0] fills the first ?.
            st.setObject(i + 1, nilai[i], Types.OTHER);
        }
        return st;
    }

    public ResultSet listData(String db, String sql, Object... nilai) throws SQLException, ClassNotFoundException {
        return perintah(db, sql, nilai).executeQuery();
    }

    // menjalankan satu atau beberapa perintah (dipisah ;), hasilnya jumlah baris yang berubah
    public int updateData(String db, String sql, Object... nilai) throws SQLException, ClassNotFoundException {
        try (PreparedStatement st = perintah(db, sql, nilai)) {
            int x = 0;
            boolean hasil = st.execute();
            // Results end only when hasil is false and getUpdateCount is -1; result sets are
            // skipped without being counted. Two INSERTs of one row each return 2.
            while (hasil || st.getUpdateCount() != -1) {
                if (!hasil) {
                    x += st.getUpdateCount();
                }
                hasil = st.getMoreResults();
            }
            return x;
        }
    }

    public void updateData0(String db, String sql, Object... nilai) throws SQLException, ClassNotFoundException {
        updateData(db, sql, nilai);
    }

    public int SizeRow(String db, String sql, Object... nilai) throws SQLException, ClassNotFoundException {
        // The caller's SQL becomes a subquery, so it must be one SELECT with no trailing
        // semicolon; its ? placeholders keep their order because the wrapper adds none.
        ResultSet rset = listData(db, "SELECT COUNT(*) FROM (" + sql + ") AS baris", nilai);
        // COUNT(*) always yields exactly one row.
        rset.next();
        return rset.getInt(1);
    }
}
