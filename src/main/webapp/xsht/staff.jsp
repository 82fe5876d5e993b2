<%@ include file="sesi.jspf" %>
<%
Staff staff = new Staff();
if (tomb != null) pesan = staff.doPost(request, namauser);
String[] d = request.getParameter("edit") == null ? null : staff.detail(request.getParameter("edit"));
%>
<h2>Staff</h2><p><%= pesan %></p>
<form method="post">
<%= form(new String[]{"nik", "nama", "panggil", "lahirtmpt", "lahirtgl", "kerja", "alamat", "rt", "rw", "kel", "kec", "kab", "prop"}, d) %>
<br><button name="tomb" value="tambah-staff">Tambah</button> <button name="tomb" value="ganti-staff">Ganti</button>
<button name="tomb" value="user-aktif">Aktifkan</button> <button name="tomb" value="user-nonaktif">Nonaktifkan</button>
<button name="tomb" value="hapus-semua">Hapus</button>
<br>Login: <%= input("nusername", "") %> password <input name="npassword" type="password"> konfirmasi <input name="nkonf" type="password">
<select name="sta"><option>user</option><option>admin</option></select>
<button name="tomb" value="tambah-login">Beri login</button> <button name="tomb" value="hapus-login">Cabut login</button>
</form>
<%= tabel("NIK,Nama,Panggil,Tempat lahir,Tgl lahir,Pekerjaan,Alamat,RT,RW,Kel,Kec,Kab,Prop,Aktif,Username,Status login,Dibuat,Diubah", staff.list(), "staff.jsp?edit=") %>
