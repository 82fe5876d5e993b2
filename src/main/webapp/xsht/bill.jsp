<%@ include file="sesi.jspf" %>
<%
java.time.LocalDate kini = java.time.LocalDate.now();
String th = request.getParameter("th") == null ? "" + kini.getYear() : request.getParameter("th");
String bl = request.getParameter("bl") == null ? "" + kini.getMonthValue() : request.getParameter("bl");
Bill bill = new Bill();
%>
<h2>Jumlah bulan</h2>
<form>Tahun <input name="th" value="<%= th %>"> Bulan <input name="bl" value="<%= bl %>"> <button>Tampilkan</button></form>
<p>Akta dibuat: <%= bill.JumlahOrder(th, bl) %></p>
<p>Dokumen dibuat: <%= bill.JumlahConvert(th, bl) %></p>
