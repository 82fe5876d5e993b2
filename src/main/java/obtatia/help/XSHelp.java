/*
 * Indonesian text helpers: numbers spelled as words, month and day names from numbers, date parts
 * reordered, and thousands dots removed or inserted in comma-decimal amounts.
 */
package obtatia.help;

public class XSHelp {
    /**
     * Index 0 is empty so a zero remainder adds no word; numbers up to eleven come straight from
     * this table.
     */
    String[] angka = {"", "satu", "dua", "tiga", "empat", "lima", "enam", "tujuh", "delapan", "sembilan", "sepuluh", "sebelas"};
    String[] bulan = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
    String[] hari = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};

    // "29" -> "duapuluh sembilan ", selalu diakhiri satu spasi
    public String terbilang(String s) {
        if (s == null || s.trim().equals("")) {
            return " ";
        }
        // Non-numeric text throws NumberFormatException; zero is handled here because kata(0)
        // returns an empty string.
        long n = Long.parseLong(s.trim());
        return (n == 0 ? "nol" : kata(n)) + " ";
    }

    String kata(long n) {
        String hsl;
        if (n < 12) {
            hsl = angka[(int) n];
        } else if (n < 20) {
            // Teens from 12 to 19 join the unit word with belas, so 15 gives limabelas.
            hsl = angka[(int) n - 10] + "belas";
        } else if (n < 100) {
            hsl = angka[(int) (n / 10)] + "puluh " + kata(n % 10);
        } else if (n < 200) {
            hsl = "seratus " + kata(n - 100);
        } else if (n < 1000) {
            hsl = angka[(int) (n / 100)] + "ratus " + kata(n % 100);
        } else if (n < 2000) {
            hsl = "seribu " + kata(n - 1000);
        } else if (n < 1000000) {
            // Below 10000 the thousands word is fused, so 2500 gives duaribu limaratus; from 10000
            // a space is added, so 25000 gives duapuluh lima ribu.
            hsl = kata(n / 1000) + (n < 10000 ? "" : " ") + "ribu " + kata(n % 1000);
        } else if (n < 1000000000L) {
            hsl = kata(n / 1000000) + " juta " + kata(n % 1000000);
        } else if (n < 1000000000000L) {
            hsl = kata(n / 1000000000L) + " milyar " + kata(n % 1000000000L);
        } else {
            hsl = kata(n / 1000000000000L) + " triliun " + kata(n % 1000000000000L);
        }
        // trim drops the space left by a zero remainder, so 500 gives limaratus.
        return hsl.trim();
    }

    public String AngkaBulan(String bl) {
        // Months are 1-based: "03" gives Maret.
        return bl == null || bl.equals("") ? "" : bulan[Integer.parseInt(bl) - 1];
    }

    public String AngkaHari(String hr) {
        // 0 gives Minggu and 6 gives Sabtu.
        return hari[Integer.parseInt(hr)];
    }

    // "2026-03-05" -> {"05", "03", "2026"}
    public String[] ConvertYMDtoDMY(String ymd, String batas) {
        if (ymd == null || !ymd.contains(batas)) {
            return new String[]{"", "", ""};
        }
        String[] t = ymd.split(batas);
        return new String[]{t[2], t[1], t[0]};
    }

    // yang diketik "1.250.000,50" -> yang disimpan "1250000,50"
    public String angkaReplaceKomaTitik(String angka) {
        return angka == null ? null : angka.replace(".", "").trim();
    }

    // "1250000,50" atau "1.250.000,50" -> "1.250.000,50"
    public String formatAngka(String angka) {
        String[] a = angka.replace(".", "").split(",", 2);
        StringBuilder hsl = new StringBuilder(a[0]);
        // Inserts dots from the right in steps of three, so earlier positions do not shift:
        // 1250000 gets a dot at 4, then at 1, giving 1.250.000.
        for (int i = hsl.length() - 3; i > 0; i -= 3) {
            hsl.insert(i, ".");
        }
        return a.length > 1 ? hsl + "," + a[1] : hsl.toString();
    }
}
