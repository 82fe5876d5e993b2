<%@ include file="sesi.jspf" %>
<%@ page import="obtatia.xsht.nvp.Main" %>
<%
Main main = new Main();
Kreditur kreditur = new Kreditur();
String ida = request.getParameter("ida");
String link = "";
if (tomb != null) {
    pesan = main.doPost(request, namauser);
    if (tomb.equals("hapus")) ida = null;
} else if (request.getParameter("dok") != null) {
    String root = application.getRealPath("/");
    if (!root.endsWith(java.io.File.separator)) root += java.io.File.separator;
    String[] dok = request.getParameter("dok").split(":");
    link = main.docxConvert(ida, dok[1], dok[0], root);
}
if (ida != null && ida.equals("")) ida = null;
String th = request.getParameter("th"), bl = request.getParameter("bl");
if (th != null && th.equals("")) th = null;
String[] a = ida == null ? null : main.detail("akta", ida);
String idp = request.getParameter("idp"), ids = request.getParameter("ids");
if (tomb != null && tomb.endsWith("obyek")) {
    ids = idp;
    idp = null;
}
if (tomb != null && !tomb.startsWith("ganti")) idp = ids = null;
String[] p = idp == null ? null : main.detail("pihak", idp);
String[] o = ids == null ? null : main.detail("obyek", ids);
String baru = main.id();
%>
<h2>Akta</h2><p><%= pesan %></p>
<form>Tahun <input name="th" value="<%= th == null ? "" : th %>"> Bulan (0 = setahun) <input name="bl" value="<%= bl == null ? "" : bl %>"> <button>Tampilkan</button> <a href="akta.jsp">Belum selesai</a></form>
<%= tabel("ID,PPAT,Tgl SKMHT,No SKMHT,Tgl APHT,No APHT,Bank,Cabang,Cek,Buat APHT,Debitur,Petugas,SKMHT dibuat", main.list(th, bl), "akta.jsp?ida=") %>

<h3><%= ida == null ? "Akta baru" : "Akta " + ida + " (kurang " + main.cek(ida) + " data)" %></h3>
<form method="post" action="akta.jsp"><input type="hidden" name="ida" value="<%= ida == null ? "" : ida %>">
<%= pilih("ppat", main.listNamaPpat(), 0, 1, a == null ? "" : a[0]) %>
<%= form(new String[]{null, "skmhtno", "skmhttgl*", "skmhtjam", "aphtno", "aphttgl", "aphtjam"}, a) %><br>
<%= pilih("bank", kreditur.listBank(), 1, 1, a == null ? "" : a[7]) %>
<%= pilih("bank_cabang", kreditur.listBankCabang(null), 3, 3, a == null ? "" : a[8]) %><br>
<%= form(new String[]{null, null, null, null, null, null, null, null, null, "janji", "janjino", "janjitgl*", "janji_addendum", "janjino_addendum", "janjitgl_addendum", "nilaihutang", "tanggunganperingkat"}, a) %><br>
<%= pilih("saksi1", main.listNamaStaff(), 0, 1, a == null ? "" : a[19]) %>
<%= pilih("saksi2", main.listNamaStaff(), 0, 1, a == null ? "" : a[20]) %>
apht_create <select name="apht_create"><option>y</option><option<%= a != null && a[22].equals("n") ? " selected" : "" %>>n</option></select>
<br><button name="tomb" value="tambah-akta">Tambah</button> <button name="tomb" value="ganti-akta">Ganti</button> <button name="tomb" value="hapus">Hapus akta</button>
</form>
<% if (ida != null) { %>
<h3>Dokumen</h3>
<form method="post" action="akta.jsp"><input type="hidden" name="ida" value="<%= ida %>">
<button name="dok" value="skmht:notaris">SKMHT notaris</button> <button name="dok" value="skmht:ppat">SKMHT PPAT</button> <button name="dok" value="apht:-">APHT</button>
<button name="dok" value="covernote:1">Covernote 1</button> <button name="dok" value="covernote:2">Covernote 2</button> <button name="dok" value="sidikjari:-">Lembar Sidik Jari</button>
</form>
<% if (!link.equals("")) { %><p><a href="<%= link %>"><%= link %></a></p><% } %>

<h3>Pihak</h3>
<%= tabel("ID,Nama", main.listNamaPihak(ida, "semua"), "akta.jsp?ida=" + ida + "&idp=") %>
<form method="post" action="akta.jsp"><input type="hidden" name="ida" value="<%= ida %>">
<input type="hidden" name="idp" value="<%= p == null ? baru : p[2] %>">
<input type="checkbox" name="penjamin" value="y"<%= p != null && p[31].equals("y") ? " checked" : "" %>> penjamin
<input type="checkbox" name="debitur" value="y"<%= p != null && p[32].equals("y") ? " checked" : "" %>> debitur<br>
<%= form(new String[]{"nik", "wn", null, "nama", "panggil", "lahirtempat", "lahirtgl", "status", "kerja", "alamat", "rt", "rw", "kel", "kec", "kab", "prop"}, p) %>
<br>Persetujuan (status: suamiistri, atau kosong): <%= form(new String[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "setujuwn", "setujunik", "setujunama", "setujupanggil", "setujulahirtempat", "setujulahirtgl", "setujukerja", "setujualamat", "setujurt", "setujurw", "setujukel", "setujukec", "setujukab", "setujuprop", "korporasi"}, p) %>
<br><button name="tomb" value="tambah-pihak">Tambah pihak</button> <button name="tomb" value="ganti-pihak">Ganti pihak</button> <button name="tomb" value="hapus-pihak">Hapus pihak</button>
</form>

<h3>Obyek</h3>
<%= tabel("ID,Jenis,No,Nama,Prop,Kab,Kec,Kel,Jalan,LT,LB,NIB,NOP,NJOP,Urai,Tgl,No,Harga,Tgl SSP,SSP,Tgl SSB,SSB,Ket,No BPN,Dibuat,Diubah,Kategori,Diperiksa oleh,Tgl periksa,Berakhir", main.listObyek(ida), "akta.jsp?ida=" + ida + "&ids=") %>
<form method="post" action="akta.jsp"><input type="hidden" name="ida" value="<%= ida %>">
<input type="hidden" name="idp" value="<%= o == null ? baru : o[0] %>">
obyekktgr <select name="obyekktgr"><option>analog</option><option<%= o != null && o[26].equals("elektronik") ? " selected" : "" %>>elektronik</option></select>
<%= form(new String[]{null, "obyekjenis", "obyekno", "obyeknama", "prop", "kab", "kec", "kel", "obyekjln", "obyeklt", "obyeklb", "obyeknib", "obyeknop", "obyeknjop", "obyekurai", "obyekuraitgl", "obyekuraino", "obyekharga", "obyekssptgl", "obyekssprp", "obyekssbtgl", "obyekssbrp", "obyekket", "obyekbpnno", null, null, null, "obyekdiperiksaoleh", "obyekdiperiksatgl", "obyekberakhirtgl"}, o) %>
<br><button name="tomb" value="tambah-obyek">Tambah obyek</button> <button name="tomb" value="ganti-obyek">Ganti obyek</button> <button name="tomb" value="hapus-obyek">Hapus obyek</button>
</form>
<% } %>
