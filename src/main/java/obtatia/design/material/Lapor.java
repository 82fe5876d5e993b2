/*
 * Turns a saved-row count into a status message; only positive counts report success.
 */
package obtatia.design.material;

public class Lapor {
    public String ilapor(int x) {
        return x > 0 ? "Data berhasil disimpan" : "Data tidak tersimpan";
    }
}
