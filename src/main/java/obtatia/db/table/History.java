/*
 * Writes one history row, stamped by the database clock, with a description and the acting user.
 */
package obtatia.db.table;

import java.sql.SQLException;

import obtatia.db.connDb;

public class History {
    connDb koneksi = new connDb();

    public void tambah(String db, String ket, String user) throws SQLException, ClassNotFoundException {
        koneksi.updateData0(db, "INSERT INTO history (waktu, ket, petugas) VALUES (current_timestamp, ?, ?)", ket, user);
    }
}
