<%@ include file="sesi.jspf" %>
<%
Ppat ppat = new Ppat();
if (tomb != null) pesan = ppat.doPost(request, namauser);
String idppat = request.getParameter("edit");
String[] d = idppat == null ? null : ppat.detail(idppat);
%>
<h2>Notaris / PPAT</h2><p><%= pesan %></p>
<form method="post"><input type="hidden" name="idppat" value="<%= idppat == null ? "" : idppat %>">
<%= form(new String[]{"nik", "nama*", "notdaerahkerja", "notskno", "notsktgl", "ppatdaerahkerja", "ppatskno", "ppatsktgl", "alamat", "telp", "hp", "email", "pn", "tinggal", "propinsi"}, d) %>
<br><button name="tomb" value="tambah">Tambah</button> <button name="tomb" value="ganti">Ganti</button> <button name="tomb" value="hapus">Hapus</button>
</form>
<%= tabel("ID,NIK,Nama,Daerah kerja notaris,SK notaris,Tgl SK,Daerah kerja PPAT,SK PPAT,Tgl SK,Alamat,Telp,HP,Email,PN,Saksi tinggal,Propinsi", ppat.list(), "ppat.jsp?edit=") %>
