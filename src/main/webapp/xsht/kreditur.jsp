<%@ include file="sesi.jspf" %>
<%
Kreditur kreditur = new Kreditur();
if (tomb != null) pesan = kreditur.doPost(request, namauser);
String[][] bank = kreditur.listBank();
%>
<h2>Bank dan cabang</h2><p><%= pesan %></p>
<form method="post"><input type="hidden" name="idb" value="<%= request.getParameter("idb") == null ? "" : request.getParameter("idb") %>">
<%= input("bank", request.getParameter("bank")) %>
<button name="tomb" value="tambah-bank">Tambah</button> <button name="tomb" value="ganti-bank">Ganti</button> <button name="tomb" value="hapus-bank">Hapus</button>
</form>
<form method="post"><input type="hidden" name="idc" value="<%= request.getParameter("idc") == null ? "" : request.getParameter("idc") %>">
<%= pilih("idb", bank, 0, 1, request.getParameter("idb")) %> <%= input("cabang", request.getParameter("cabang")) %>
<%= pilih("penghadap", kreditur.listPenghadap(), 0, 1, request.getParameter("penghadap")) %>
<button name="tomb" value="tambah-cabang">Tambah cabang</button> <button name="tomb" value="ganti-cabang">Ganti cabang</button> <button name="tomb" value="hapus-cabang">Hapus cabang</button>
</form>
<h3>Bank</h3>
<table border="1"><tr><th>ID</th><th>Nama</th></tr>
<% for (String[] b : bank) { %><tr><td><a href="kreditur.jsp?idb=<%= b[0] %>&bank=<%= java.net.URLEncoder.encode(b[1], "UTF-8") %>"><%= b[0] %></a></td><td><%= b[1] %></td></tr><% } %>
</table>
<h3>Cabang</h3>
<table border="1"><tr><th>ID</th><th>Bank</th><th>Cabang</th><th>Penghadap</th></tr>
<% for (String[] c : kreditur.listBankCabang(null)) { %><tr><td><a href="kreditur.jsp?idc=<%= c[0] %>&idb=<%= c[1] %>&cabang=<%= java.net.URLEncoder.encode(c[3], "UTF-8") %>&penghadap=<%= c[4] %>"><%= c[0] %></a></td><td><%= c[2] %></td><td><%= c[3] %></td><td><%= c[4] %></td></tr><% } %>
</table>
