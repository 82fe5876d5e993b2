<%@ include file="sesi.jspf" %>
<%
KtpKk ktpkk = new KtpKk();
String[] f = {"wn", "nik", "nama", "panggil", "lahirtempat", "lahirtgl", "status", "kerja", "alamat", "rt", "rw", "kel", "kec", "kab", "prop", "telp", "hp", "email"};
String idkk = request.getParameter("idkk");
if (tomb != null) {
    String[] v = new String[f.length];
    for (int i = 0; i < f.length; i++) v[i] = request.getParameter(f[i]);
    int x = ktpkk.aksi(tomb, idkk, request.getParameter("idk"), v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], request.getParameter("hubkeluarga"));
    pesan = new obtatia.design.material.Lapor().ilapor(x);
}
String idk = request.getParameter("edit");
String[] d = idk == null ? null : ktpkk.detailKtp(idk);
if (idk == null) idk = ktpkk.id();
if (idkk == null || idkk.equals("")) idkk = ktpkk.id();
%>
<h2>KTP dan KK</h2><p><%= pesan %></p>
<form method="post">No. KK <input name="idkk" value="<%= idkk %>"> <input type="hidden" name="idk" value="<%= idk %>">
<%= form(f, d) %>
hubungan <select name="hubkeluarga"><% for (String h : new String[]{"suami", "istri", "anak", "lainnya"}) { %><option<%= d != null && h.equals(d[19]) ? " selected" : "" %>><%= h %></option><% } %></select>
<br><button name="tomb" value="tambah">Tambah</button> <button name="tomb" value="ganti">Ganti</button> <button name="tomb" value="hapus">Hapus</button>
</form>
<form>No. KK <input name="idkk" value="<%= idkk %>"> <button>Tampilkan keluarga</button></form>
<%= tabel("ID,WN,NIK,Nama,Panggil,Tempat lahir,Tgl lahir,Status,Pekerjaan,Alamat,RT,RW,Kel,Kec,Kab,Prop,Telp,HP,Email,Hubungan", ktpkk.listKtpKk(idkk), "ktp.jsp?idkk=" + idkk + "&edit=") %>
