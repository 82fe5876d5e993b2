<%@ include file="sesi.jspf" %>
<%
License lic = new License();
String jawaban = "";
if (request.getParameter("asn") != null) {
    pesan = lic.doPost(request, namauser);
} else if ("cari".equals(tomb)) {
    jawaban = "Server: " + String.join(" / ", lic.LReg(request.getParameter("sn")));
} else if ("status".equals(tomb)) {
    jawaban = "Status: " + lic.cekStatus();
} else if ("sync".equals(tomb)) {
    lic.sync();
    jawaban = "Pemakaian bulan ini terkirim";
}
%>
<h2>Lisensi</h2><p><%= pesan %></p><p><%= jawaban %></p>
<%= tabel("Serial,Nama,Alamat,Telp,Folder", new String[][]{lic.detail()}, null) %>
<h3>Daftar</h3>
<form method="post"><%= form(new String[]{"asn", "anm", "almt", "atelp", "aemail", "afolder"}, null) %> <button>Daftar</button></form>
<h3>Server lisensi</h3>
<form method="post">Serial <input name="sn"> <button name="tomb" value="cari">Cari</button></form>
<form method="post"><button name="tomb" value="status">Cek status</button> <button name="tomb" value="sync">Kirim pemakaian bulan ini</button></form>
