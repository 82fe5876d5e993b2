/*
 * Writes fixed Indonesian legal text for a bank party into documents and looks up matching
 * strings. Each method takes a lowercase bank key, and pihak and ttdpihak also take a branch key.
 * Three string methods turn a bank key into one of three texts: a full institution description, a
 * variant without the abbreviation clause, or the bare legal name. Each of them returns the input
 * unchanged when no key matches. pihak appends the party clause for a bank and branch to an
 * XWPFParagraph as a series of bold and plain runs obtained from the Docx helper, and ttdpihak
 * returns the signer name for the same pair. Institution and signer texts are repeated literally
 * across methods rather than shared, so an edit must be made in each place.
 */
package obtatia.xsht.nvp;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import obtatia.xsht.Docx;

/**
 * Holds one Docx helper for writing runs and a single string field used by ttdpihak; the three
 * text lookups keep no state between calls.
 */
public class DataBank {
    /**
     * Used by pihak for every run. Each call to huruf with the paragraph, font name and size
     * yields the XWPFRun that the following setBold and setText calls style and fill. One Docx is
     * created per DataBank instance.
     */
    Docx docx = new Docx();
    /**
     * Result holder used only by ttdpihak. It is overwritten with the empty string at the start of
     * each call, so a pair that matches nothing never returns an earlier call's name.
     */
    String hsl = "";

    public static void main(String[] args) {

    }

    /**
     * Expands a bank key into the full institution description by exact, case-sensitive equals
     * against four lowercase keys. The parameter itself is reassigned and returned, so an unknown
     * key comes back unchanged: for example, a capitalised form of the first key fails all four
     * tests and is returned as given. A null key throws NullPointerException at the first equals
     * call.
     */
    public String uraiBank(String bank) {
        // The four keys are distinct, so at most one branch can fire and the order of the tests
        // has no effect on the result.
        if (bank.equals("pt. bank jatim")) {
            bank = "PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya";
        }else if (bank.equals("pt. bpr lestari")) {
            bank = "PT. BANK PEREKONOMIAN RAKYAT LESTARI NUSANTARA INDONESIA Cabang Bojonegoro";
        }else if (bank.equals("pt. bank bni")) {
            bank = "PT Bank Negara Indonesia (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Pusat, dengan alamat Jalan Jenderal Sudirman Kaveling 1";
        }else if (bank.equals("pt. bank mandiri")) {
            bank = "PT. Bank Mandiri (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Selatan";
        }
  
        // Reached for matched and unmatched keys alike. A caller can only tell whether a key was
        // recognised by comparing the result with the input.
        return bank;
    }
      /**
       * Same lookup as uraiBank, with the same four keys and the same pass-through of unknown
       * keys. Only the text for the first key differs: it drops the abbreviation clause and keeps
       * the seat of the institution. The other three texts are identical to uraiBank's, copied
       * rather than shared.
       */
      public String uraiBankTanpaSingkatan(String bank) {
        if (bank.equals("pt. bank jatim")) {
            bank = "PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR berkedudukan di Surabaya";
        }else if (bank.equals("pt. bpr lestari")) {
            bank = "PT. BANK PEREKONOMIAN RAKYAT LESTARI NUSANTARA INDONESIA Cabang Bojonegoro";
        }else if (bank.equals("pt. bank bni")) {
            bank = "PT Bank Negara Indonesia (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Pusat, dengan alamat Jalan Jenderal Sudirman Kaveling 1";
        }else if (bank.equals("pt. bank mandiri")) {
            bank = "PT. Bank Mandiri (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Selatan";
        }
  
        return bank;
    }
      /**
       * Returns only the legal name of the institution for each key, without the seat or address
       * clause that uraiBank adds. For the second key this also drops the branch suffix. Unknown
       * keys are returned unchanged and a null key throws, as in the other two lookups.
       */
      public String namaLengkapBank(String bank) {
        if (bank.equals("pt. bank jatim")) {
            bank = "PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR";
        }else if (bank.equals("pt. bpr lestari")) {
            bank = "PT. BANK PEREKONOMIAN RAKYAT LESTARI NUSANTARA INDONESIA";
        }else if (bank.equals("pt. bank bni")) {
            bank = "PT Bank Negara Indonesia (Persero) Tbk";
        }else if (bank.equals("pt. bank mandiri")) {
            bank = "PT. Bank Mandiri (Persero) Tbk";
        }
  
        return bank;
    }
    
    /**
     * Appends the opening party clause for one bank and branch pair to the given paragraph. The
     * bank key picks the outer branch and bankcabang picks the inner one, so the same branch key
     * can lead to different text under different banks. A pair that matches nothing appends no
     * runs and raises no error. Both keys must be non-null, since equals is called on them.
     */
    public void pihak(XWPFParagraph paragraph,String font_name, int font_size,String bank, String bankcabang){
        if (bank.equals("pt. bank jatim")) {
            if (bankcabang.equals("bojonegoro")) {
                // A new run is requested whenever the bold state changes. setBold applies to the
                // whole run, so bold and plain text cannot share one run.
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);
                run.setBold(true);run.setText("Tuan BUDI CAHYONO, SH");
                // The tab and break end the identity line inside this plain run. The next setText
                // then adds text to the same run after the break, which is why the role text on
                // the next line needs no new run and stays non-bold.
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Banyuwangi, pada tanggal satu Januari seribu sembilanratus delapanpuluh lima (01-01-1985), Warga Negara Indonesia, Pekerjaan Karyawan Swasta, bertempat tinggal di Perum Griya Contoh Blok A-1, Rukun Tetangga nomor : 001, Rukun Warga nomor : 001, Kel/Desa Sukamaju, Kecamatan Kanigaran, Kota Probolinggo, Provinsi Jawa Timur, dengan Nomor Induk Kependudukan (N.I.K) : 3500000000000001.");run.addTab(); run.addBreak();
                
                // XWPFRun.setText(String) adds a new text element after the run's existing ones
                // instead of replacing them. The identity details written above therefore stay in
                // place before this text.
                run.setText("Pemimpin Bidang Kredit ");
                // The bold office name comes next. It is followed by plain authority text that
                // ends with the words leading into the institution name.
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR, Cabang Bojonegoro ");
                run = docx.huruf(paragraph, font_name, font_size);run.setText("menurut keterangannya dalam hal ini bertindak dalam menjalankan jabatannya sebagaimana tertuang dalam Kutipan Surat Keputusan Direksi PT. Bank Pembangunan Daerah Jawa Timur, Tbk. Nomor : 065/086/HCP/HHCD/KEP, tertanggal dua April duaribu duapuluh enam (02-04-2026) dan berdasarkan Surat Kuasa yang dibuat dibawah tangan, Nomor : 065/336/DIR/HCP/SKA, tanggal limabelas April duaribu duapuluh enam (15-04-2026) kuasa mana adalah kuasa substitusi dari Pimpinan PT. Bank Pembangunan Daerah Jawa Timur, Tbk. Kantor Cabang Bojonegoro. Bertempat tinggal di Bojonegoro, yang menerangkan menjalani dalam jabatan dan kedudukannya sebagai tersebut diatas sebagai demikian itu untuk dan atas nama ");
                // This bold institution text is the same literal string that uraiBank returns for
                // the first key. Because it is repeated here, changing uraiBank does not change
                // the paragraph.
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya");
                // Closing run of the clause. The semicolon is plain, and the trailing tab and
                // break leave following content on a new line.
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("dander")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Nyonya SITI RAHAYU");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Pasuruan, pada tanggal lima Desember seribu sembilanratus delapanpuluh tiga (05-12-1983), Warga Negara Indonesia, Pekerjaan Karyawan Swasta, bertempat tinggal di Jl. Contoh No. 2, Rukun Tetangga nomor : 001, Rukun Warga nomor : 001, Kel/Desa Sukamaju, Kecamatan Manyar, Kabupaten Gresik, Provinsi Jawa Timur, dengan Nomor Induk Kependudukan (N.I.K): 3500000000000002.");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak selaku Pejabat Sementara Pemimpin ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR, Cabang Pembantu Dander Cabang Bojonegoro ");
                run = docx.huruf(paragraph, font_name, font_size);run.setText("dalam menjalankan jabatannya sebagaimana tertuang dalam Kutipan Surat Keputusan PT. BANK PEMBANGUNAN DERAH JAWA TIMUR, Tbk. tertanggal duapuluh sembilan Januari duaribu duapuluh enam (29-01-2026) nomor 065/042/HCP/HHCD/SRT. Bertempat tinggal di Bojonegoro, yang menerangkan menjalani dalam jabatan dan kedudukannya sebagai tersebut diatas sebagai demikian itu untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("kalitidu")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Tuan IMAM FAUZI, SE.");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Malang, pada tanggal duapuluh delapan Januari seribu sembilanratus delapanpuluh delapan (28-01-1988), Warga Negara Indonesia, Pekerjaan Karyawan BUMD, bertempat tinggal di Perum Griya Contoh Blok B-2, RT.001 RW.001, Kel/Desa Sukamaju, Kec. Kedungkandang, Kota Malang, Provinsi Jawa Timur, dengan Nomor Induk Kependudukan (N.I.K) : 3500000000000003.");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak selaku Pejabat Sementara Pemimpin ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR, Cabang Pembantu Kalitidu Cabang Bojonegoro ");
                run = docx.huruf(paragraph, font_name, font_size);run.setText("dalam menjalankan jabatannya sebagaimana tertuang dalam Kutipan Surat Keputusan PT. Bank Pembangunan Daerah Jawa Timur, Tbk. Nomor : 065/042/HCP/HHDC/KEP, tertanggal duapuluh sembilan Januari duaribu duapuluh enam (29-01-2026) dan berdasarkan Surat Kuasa yang dibuat dibawah tangan, Nomor : 065/0276/HCP/HHCD/SRT, tanggal duapuluh sembilan Januari duaribu duapuluh enam (29-01-2026) kuasa mana adalah kuasa substitusi dari Pimpinan PT. Bank Pembangunan Daerah Jawa Timur, Tbk. kantor Cabang Bojonegoro. Bertempat tinggal di Bojonegoro, yang menerangkan menjalani dalam jabatan dan kedudukannya sebagai tersebut diatas sebagai demikian itu untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("sumberrejo")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Nyonya DEWI PUSPITASARI");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Banyuwangi, pada tanggal empat Oktober seribu sembilanratus delapanpuluh lima (04-10-1985), Warga Negara Indonesia, Pekerjaan Karyawan Swasta, bertempat tinggal di Jl. Contoh No. 4, Rukun Tetangga nomor : 001, Rukun Warga nomor : 001, Kel/Desa Sukamaju, Kecamatan Tuban, Kabupaten Tuban, Provinsi Jawa Timur, dengan Nomor Induk Kependudukan (N.I.K): 3500000000000004.");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak selaku Pejabat Sementara Pemimpin ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR, Cabang Pembantu Sumberrejo Cabang Bojonegoro ");
                run = docx.huruf(paragraph, font_name, font_size);run.setText("dalam menjalankan jabatannya sebagaimana tertuang dalam Kutipan Surat Keputusan PT. BANK PEMBANGUNAN DERAH JAWA TIMUR, Tbk. tertanggal duapuluh sembilan Desember duaribu duapuluh lima (29-12-2025) nomor 064/324/HCP/HHCP/KEP. Bertempat tinggal di Bojonegoro, yang menerangkan menjalani dalam jabatan dan kedudukannya sebagai tersebut diatas sebagai demikian itu untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("kedungadem")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Tuan HENDRA SETIADI");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Surabaya, pada tanggal empat Agustus seribu sembilanratus delapanpuluh lima (04-08-1985), Warga Negara Indonesia, Pekerjaan Karyawan swasta, bertempat tinggal di Perum Griya Contoh Blok C-3, Rukun Tetangga nomor : 001, Rukun Warga nomor : 001, Kel/Desa Sukamaju, Kecamatan Blimbing, Kota Malang, Provinsi Jawa Timur, dengan Nomor Induk Kependudukan (N.I.K): 3500000000000005.");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak selaku Pejabat Sementara Pemimpin ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR, Cabang Pembantu Kedungadem Cabang Bojonegoro ");
                run = docx.huruf(paragraph, font_name, font_size);run.setText("dalam menjalankan jabatannya sebagaimana tertuang dalam Kutipan Surat Keputusan PT. Bank Pembangunan Daerah Jawa Timur, Tbk. Nomor : 065/042/HCP/HHDC/KEP, tertanggal duapuluh sembilan Januari duaribu duapuluh enam (29-01-2026) dan berdasarkan Surat Kuasa yang dibuat dibawah tangan, Nomor : 065/095/BJN/UM/SKA, tanggal dua Februari duaribu duapuluh enam (02-02-2026) kuasa mana adalah kuasa substitusi dari Pimpinan PT. Bank Pembangunan Daerah Jawa Timur, Tbk. kantor Cabang Bojonegoro. Bertempat tinggal di Bojonegoro, yang menerangkan menjalani dalam jabatan dan kedudukannya sebagai tersebut diatas sebagai demikian itu untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("padangan")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Tuan JOKO SUSILO");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Jombang, pada tanggal empatbelas Oktober seribu sembilanratus tujuhpuluh delapan (14-10-1978), Warga Negara Indonesia, Pekerjaan Karyawan BUMN, bertempat tinggal di Jl. Contoh No. 6, Rukun Tetangga nomor : 001, Rukun Warga nomorsa Sukamaju, Kecamatan Banyuwangi, Kabupaten Banyuwangi, Provinsi Jawa Timur, dengan Nomor Induk Kependudukan (N.I.K): 3500000000000006.");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak selaku Pejabat Sementara Pemimpin ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR, Cabang Pembantu Padangan Cabang Bojonegoro ");
                run = docx.huruf(paragraph, font_name, font_size);run.setText("dalam menjalankan jabatannya sebagaimana tertuang dalam Kutipan Surat Keputusan PT. Bank Pembangunan Daerah Jawa Timur, Tbk. Nomor : 062/104/HCP/HHDC/KEP, tertanggal duapuluh sembilan Desember duaribu duapuluh tiga (29-12-2023). Bertempat tinggal di Bojonegoro, yang menerangkan menjalani dalam jabatan dan kedudukannya sebagai tersebut diatas sebagai demikian itu untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEMBANGUNAN DAERAH JAWA TIMUR atau disingkat PT. BANK JATIM berkedudukan di Surabaya");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }
        }else if (bank.equals("pt. bpr lestari")) {
            // The second bank key has only one branch key, and any other branch under it appends
            // nothing. Its role text begins with a dash and has no separate bold office run before
            // the institution name.
            if (bankcabang.equals("bojonegoro")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Nyonya ENDANG WAHYUNI");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Surabaya, pada tanggal satu Agustus seribu sembilanratus enampuluh sembilan (01-08-1969), Warga Negara Indonesia, Direktur yang membawahkan Fungsi Kepatuhan PT. Bank Perekonomian Rakyat Lestari Nusantara Indonesia. Bertempat tinggal di Jl. Contoh No. 7, Rukun Tetangga 001 Rukun Warga 001, Desa Sukamaju, Kecamatan Junrejo, Kota Batu, pemegang kartu tanda pengenal berupa kartu tanda penduduk Nomor 3500000000000007. Yang pada saat ini berada di Bojonegoro.");run.addTab(); run.addBreak();

                run.setText("- Menurut keterangan didalam hal ini bertindak dalam jabatannya berdasarkan surat keputusan Direksi Nomor S-961/KR.0421/2020 ditetapkan disidoarjo tanggal 03 Junu 2020, oleh karenanya berhak mewakili, dan oleh karena itu untuk dan atas nama : ");
                // This bold institution text equals the uraiBank and uraiBankTanpaSingkatan result
                // for the second key, which already includes the branch suffix.
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. BANK PEREKONOMIAN RAKYAT LESTARI NUSANTARA INDONESIA Cabang Bojonegoro");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }
        }else if (bank.equals("pt. bank bni")) {
            // Both cases under the third bank key share the long authority text after their role
            // sentence. They differ in the signer, role and decree reference, and each identity
            // run ends with its own semicolon before the tab and break.
            if (bankcabang.equals("bojonegoro")) {
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Tuan MARTIN SIMANJUNTAK");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Tigaras, pada tanggal duapuluh delapan Februari seribu sembilanratus delapanpuluh enam (28-02-1986), Warga Negara Indonesia, Pekerjaan Karyawan Swasta, bertempat tinggal di Cluster Griya Contoh Blok D-4, Rukun Tetangga nomor : 001, Rukun Warga nomor : 001, Kel/Desa Sukamaju, Kecamatan Tamansari, Kabupaten Bohor, Provinsi Jawa Barat, Pemegang Kartu Tanda Penduduk Nomor : 3500000000000008 ;");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak dalam jabatannya selaku Pemimpin Kantor Cabang Bojonegoro dari PT. Bank Negara Indonesia (Persero) Tbk, berdasarkan Surat Keputusan Human Capital Services Division PT. Bank Negara Indonesia (Persero) Tbk, Nomor : KP/970/HCE/1/R tertanggal tigabelas Juni duaribu duapuluh lima (13-06-2025) serta berdasarkan Surat Kuasa Direksi Bank Negara Indonesia 1946 tanggal 14 Maret 1987 Nomor 13 yang dibuat di hadapan Bambang Sudarsono, SH, Notaris di Jakarta dan Akta Penegasan Wewenang dan Kuasa tanggal 21 Agustus 1992 Nomor 63, yang dibuat di hadapan Bambang Sudarsono, S.H., M.H., Notaris di Jakarta, dengan demikian berdasarkan Anggaran Dasar PT Bank Negara Indonesia (Persero) Tbk, beserta perubahan-perubahannya yang terakhir sebagaimana termaktub dalam Akta Pernyataan Keputusan Rapat Perubahan Anggaran Dasar PT Bank Negara Indonesia (Persero) Tbk Nomor 92 tanggal 31 Maret 2026 yang dibuat di hadapan Ratna Wulandari, S.H., Notaris di Kota Administrasi Jakarta Selatan, yang telah diterima dan dicatat oleh Menteri Hukum Republik Indonesia dengan Surat Nomor AHU-AH.01.03-0114063 tanggal 21 April 2026, dengan demikian berwenang bertindak untuk dan atas nama ");
                // Matches the uraiBank text for the third key, address clause included.
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT Bank Negara Indonesia (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Pusat, dengan alamat Jalan Jenderal Sudirman Kaveling 1");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("sumberrejo")) {
                // Second branch key of the third bank. Its identity run ends with a note on
                // temporary presence, and its role text names a sub-branch office instead of the
                // main branch.
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("Tuan FAJAR NUGROHO, Sarjana Ekonomi");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Banyuwangi pada tanggal duapuluh tiga Maret seribu sembilanratus delapanpuluh delapan (23-03-1988), Warga Negara Indonesia, Karyawan Swasta, bertempat tinggal di Kabupaten Sidoarjo, Kecamatan Waru, Desa Sukamaju, Rukun Tetangga : 001, Rukun Warga : 001, atau setempat dikenal dengan Perum Griya Contoh E/05, sebagaimana disebutkan pada Kartu Tanda Penduduk nomor : 3500000000000009 ; untuk sementara waktu berada di Kabupaten Bojonegoro ;");run.addTab(); run.addBreak();

                run.setText("menurut keterangannya dalam hal ini bertindak dalam jabatannya selaku Sub-Branch Manajer Cabang Pembantu Sumberrejo – Kantor Cabang Bojonegoro PT. Bank Negara Indonesia (Persero) Tbk, berdasarkan Surat Keputusan Regional Office 06 Nomor : KP/0644/W06/1/R tertanggal duapuluh enam Agustus duaribu duapuluh lima (26-08-2025), dalam hal ini bertindak dalam jabatannya tersebut berdasarkan Surat Kuasa Direksi Bank Negara Indonesia 1946 tanggal 14 Maret 1987 Nomor 13 yang dibuat di hadapan Bambang Sudarsono, SH, Notaris di Jakarta dan Akta Penegasan Wewenang dan Kuasa tanggal 21 Agustus 1992 Nomor 63, yang dibuat di hadapan Bambang Sudarsono, S.H., M.H., Notaris di Jakarta, dengan demikian berdasarkan Anggaran Dasar PT Bank Negara Indonesia (Persero) Tbk, beserta perubahan-perubahannya yang terakhir sebagaimana termaktub dalam Akta Pernyataan Keputusan Rapat Perubahan Anggaran Dasar PT Bank Negara Indonesia (Persero) Tbk Nomor 92 tanggal 31 Maret 2026 yang dibuat di hadapan Ratna Wulandari, S.H., Notaris di Kota Administrasi Jakarta Selatan, yang telah diterima dan dicatat oleh Menteri Hukum Republik Indonesia dengan Surat Nomor AHU-AH.01.03-0114063 tanggal 21 April 2026, dengan demikian berwenang bertindak untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT Bank Negara Indonesia (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Pusat, dengan alamat Jalan Jenderal Sudirman Kaveling 1");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }
        }else if (bank.equals("pt. bank mandiri")) {
            // The fourth bank uses its own set of branch keys, two of them with a numeric suffix.
            // A branch key accepted under another bank matches here only if spelled exactly the
            // same, and an unmatched key appends nothing.
            if (bankcabang.equals("mastrip2")) {
                // The run is requested and made bold in separate statements here, with the same
                // effect as the single-line form in the earlier cases.
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);
                run.setBold(true);run.setText("Tuan DONI HERMAWAN");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Kupang, 15-01-1989 (limabelas Januari seribu sembilanratus delapanpuluh sembilan) Rukun Tetangga 001, Rukun Warga 001, Jl. Contoh No. 10, Kel/Desa Sukamaju, Kecamatan Mojoroto, Kota Kediri, Provinsi Jawa Timur, Dengan Nomor Induk Kependudukan: 3500000000000010 ; yang pada saat ini sedang berada di Bojonegoro.");run.addTab(); run.addBreak();
         
                // This is the only case that adds a tab and break after the role text. As a
                // result, the lead-in sentence that follows starts on its own line inside the same
                // plain run.
                run.setText("Menurut Keterangannya dalam hal ini bertindak selaku Micro  Unit 2 Bojonegoro mastrip – Region VIII / Jawa 3 -  Jaringan & Retail Baking sebagai Baking Manager. Berdasarkan Surat Kuasa Pegawai PT Bank Mandiri (Persero) Tbk, No.JRB.R08/RHC.RHS.RTS. 252/2025 tanggal 31 Januari 2025, tertuang dalam penyampaian surat rotasi pegawai yang dibuat oleh Yusuf Ramadhan dalam hal ini bertindak dalam kapasitas dan Jabatannya sebagai Area Head Gresik – PT Bank Mandiri (Persero) Tbk. yang lembar aslinya diperlihatkan kepada saya, Notaris. ");run.addTab(); run.addBreak();

                // Added to the same run after the break. It carries the words that lead into the
                // bold institution name below.
                run.setText("Maka oleh karena itu sah bertindak untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. Bank Mandiri (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Selatan");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("sumberrejo1")) {
                // Same layout as the first case of this bank, except that role, authority and
                // lead-in words are written as one text with no extra break.
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);
                run.setBold(true);run.setText("Tuan RUDI HARTONO");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", lahir di Gresik, 06-10-1980 (enam Oktober Seribu sembilanratus delapanpuluh) Rukun Tetangga 001, Rukun Warga 001, Kel/Desa Sukamaju, Kecamatan Gresik, Kabupaten Gresik, Provinsi Jawa Timur, Dengan Nomor Induk Kependudukan : 3500000000000011 ; ");run.addTab(); run.addBreak();
         
                run.setText("Menurut keterangannya dalam hal ini bertindak selaku Micro Baking Manager Bojonegoro Sumberrejo 1 – Area Gresik - Region VIII/ Jawa 3 berdasarkan Detasering Pegawai Nomor CSB.MDA/1693/2026 Tanggal 09 Juli 2026 yang dibuat oleh Galih Permana dalam hal ini bertindak dalam kapasitas dan Jabatannya sebagai Group Head Micro Development & Agent Banking PT Bank Mandiri (Persero) Tbk.  Maka oleh karena itu sah bertindak untuk dan atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. Bank Mandiri (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Selatan");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("sumberrejo2")) {
                // Same layout as the case above it. The identity run also ends with a note on
                // present location before the tab and break.
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);
                run.setBold(true);run.setText("Tuan MUHAMMAD ZAINAL, SH");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", Lahir di Gresik, 24-04-1980 (duapuluh empat April seribu sembilanratus delapanpuluh), Warga Negara Indonesia, bertempat tinggal di Jl. Contoh No. 12, Rukun Tetangga 001, Rukun Warga 001, Kel/Desa Sukamaju, Kecamatan Babat, Kabupaten Lamongan, Provinsi Jawa Timur, Dengan Nomor Induk Kependudukan : 3500000000000012 ; yang pada saat ini sedang berada di Bojonegoro.");run.addTab(); run.addBreak();
         
                run.setText("Menurut keterangannya, dalam hal ini bertindak selaku Micro Micro Unit 2 Sumberrejo –Region VIII/Jawa 3 – Network & Retail Funding sebagai Micro Banking Manager berdasarkan  Rotasi Pegawai Nomor NRF.R08/RHC.RHS.RTS.925/2025 tanggal 24 Oktober 2025, yang ditandatangani oleh Teguh Santoso, tertuang dalam surat kuasa No. R08.AR.GSK/SK.376/2026 dalam hal ini bertindak dalam kapasitas dan jabatannya sebagai Regional CEO VIII/Jawa 3 Area Head Gresik. Maka, oleh karena itu sah bertindak atas nama ");
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. Bank Mandiri (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Selatan");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }else if (bankcabang.equals("dander")) {
                // This is the last case of the fourth bank and follows the layout of the two cases
                // above it. After it, an unmatched branch key under this bank writes nothing.
                XWPFRun run = docx.huruf(paragraph, font_name, font_size);
                run.setBold(true);run.setText("Tuan EKO PRASETYO");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(", Lahir di Kediri, tanggal 05-07-1988 (lima Juli seribu sembilanratus delapanpuluh delapan) Rukun Tetangga 001, Rukun Warga 001, Kel/Desa Sukamaju, Kecamatan Wiyung, Kota Surabaya, Provinsi Jawa Timur, Dengan Nomor induk kependudukan : 3500000000000013 ; yang pada saat ini sedang berada di Bojonegoro.");run.addTab(); run.addBreak();
         
                run.setText("Menurut keterangannya dalam hal ini bertindak dalam jabatannya selaku Penyelia Unit – Micro Unit 1 Bojonegoro Dander – Area Gresik – Region VIII/Jawa 3 berdasarkan Surat Rotasi Pegawai PT. Bank Mandiri (Persero) Tbk No.NRF.R08/RHC.RHS.RTS.367/2026 tertanggal 24 Februari 2026, bahwa  di dalamnya menyebutkan tugas tersebut mulai tanggal 01 Maret 2026. yang di tandatangani oleh Teguh Santoso yang dalam hal ini bertindak dalam kapasitas dan jabatannya sebagai Pj. Area Head Gresik - PT. Bank Mandiri (Persero) Tbk., dibuat dibawah tangan dan bermeterai cukup, yang Aslinya diperlihatkan kepada saya, Notaris. Maka oleh karena itu sah bertindak untuk dan atas nama ");
                // All four cases under this bank write the same bold institution text, identical
                // to uraiBank's output for the fourth key.
                run = docx.huruf(paragraph, font_name, font_size);run.setBold(true);run.setText("PT. Bank Mandiri (Persero) Tbk, berkedudukan dan berkantor pusat di Jakarta Selatan");
                run = docx.huruf(paragraph, font_name, font_size);run.setText(";");run.addTab(); run.addBreak();
            }
        }
    }
    /**
     * Returns the signer name for a bank and branch pair, using the same nested bank-then-branch
     * lookup and the same set of pairs as pihak. Each returned string equals the bold name pihak
     * writes for that pair without its leading honorific word, so the two methods must be edited
     * together. An unmatched pair returns the empty string, and a null argument throws
     * NullPointerException.
     */
    public String ttdpihak(String bank, String bankcabang){
        // Reset before the lookup, because hsl is an instance field that would otherwise still
        // hold the name from the previous call.
        hsl = "";
        if (bank.equals("pt. bank jatim")) {
            if (bankcabang.equals("bojonegoro")) {
               hsl = "BUDI CAHYONO, SH";
            }else if (bankcabang.equals("dander")) {
                hsl = "SITI RAHAYU";
            }else if (bankcabang.equals("kalitidu")) {
                hsl = "IMAM FAUZI, SE.";
            }else if (bankcabang.equals("sumberrejo")) {
                hsl = "DEWI PUSPITASARI";
            }else if (bankcabang.equals("kedungadem")) {
                hsl = "HENDRA SETIADI";
            }else if (bankcabang.equals("padangan")) {
                hsl = "JOKO SUSILO";
            }
        } else if (bank.equals("pt. bpr lestari")) {
            if (bankcabang.equals("bojonegoro")) {
                hsl = "ENDANG WAHYUNI";
            }
        } else if (bank.equals("pt. bank bni")) {
            if (bankcabang.equals("bojonegoro")) {
                hsl = "MARTIN SIMANJUNTAK";
            }else if (bankcabang.equals("sumberrejo")) {
                hsl = "FAJAR NUGROHO, Sarjana Ekonomi";
            }
        } else if (bank.equals("pt. bank mandiri")) {
            // The branch order here differs from pihak, but each key is tested by exact equality,
            // so the order does not change the result.
            if (bankcabang.equals("sumberrejo1")) {
                hsl = "RUDI HARTONO";
            } else if (bankcabang.equals("sumberrejo2")) {
                hsl = "MUHAMMAD ZAINAL, SH";
            }else if (bankcabang.equals("mastrip2")) {
                hsl = "DONI HERMAWAN";
            }else if (bankcabang.equals("dander")) {
                hsl = "EKO PRASETYO";
            }
        }
        // For example, the first bank key with an unlisted branch key skips every inner test and
        // returns the empty string set at the start.
        return hsl;
    }
}
