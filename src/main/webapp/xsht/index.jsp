<%@ page contentType="text/html; charset=UTF-8" import="obtatia.xsht.*" %>
<%
request.setCharacterEncoding("UTF-8");
String pesan = "";
if (request.getParameter("uname") != null) {
    String[] u = new Staff().MyLogin(request.getParameter("uname"), request.getParameter("pwd")).split("#");
    if (u.length == 3) {
        session.setAttribute("nama", u[1]);
        new Db().createbill();
    } else {
        pesan = "Username atau password salah";
    }
}
%>
<html><head><title>XSHT</title></head><body>
<h1>XSHT</h1>
<% if (session.getAttribute("nama") == null) { %>
<form method="post"><%= pesan %><br>
Username <input name="uname"> Password <input name="pwd" type="password"> <button>Masuk</button></form>
<% } else { %>
<p>Selamat datang, <%= session.getAttribute("nama") %></p>
<ul><li><a href="staff.jsp">Staff</a></li><li><a href="ppat.jsp">Notaris / PPAT</a></li><li><a href="kreditur.jsp">Bank dan cabang</a></li>
<li><a href="ktp.jsp">KTP / KK</a></li><li><a href="akta.jsp">Akta</a></li><li><a href="bill.jsp">Jumlah bulan ini</a></li><li><a href="license.jsp">Lisensi</a></li></ul>
<% } %>
</body></html>
