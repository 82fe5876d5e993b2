/*
 * Handles the record forms. doPost reads an action name from the "tomb" parameter along with every
 * form field, then calls the aksi method of the record, party or object helper with a mode string.
 * It logs each action through History and turns the returned int into a report string with Lapor.
 * The list, detail and id methods pass straight through to the same helpers. hapus deletes a
 * record with its linked rows, and docxConvert picks a document generator by type and records the
 * result. The fields x, qry and hsl persist across calls on one instance, so values from an
 * earlier call can carry over.
 */
package obtatia.xsht.nvp;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import obtatia.db.table.History;
import obtatia.design.material.Lapor;
import obtatia.help.XSHelp;
import obtatia.xsht.Akta;
import obtatia.xsht.Db;
import obtatia.xsht.Docx;
import obtatia.xsht.Pihak;
import obtatia.xsht.Ppat;
import obtatia.xsht.Sertipikat;
import obtatia.xsht.Staff;

public class Main {
	 History his = new History();
	 Lapor lapor = new Lapor();	 
	 XSHelp xhelp = new XSHelp();
	 Docx docx = new Docx();
	 Ppat notppat = new Ppat();
	 Akta akta = new Akta();
	 Pihak phk = new Pihak();
	 DataBank dtbank = new DataBank();
	 Sertipikat sert = new Sertipikat();
	 Staff staff = new Staff();
	 
	 Db db = new Db();
	 /**
	  * Read once when the instance is built and reused for every History entry and for the delete
	  * in hapus.
	  */
	 String dbname = db.dbname();
	 int x=0;
	 String qry = "",hsl="";


	
	
	public static void main(String[] args) {
		System.out.println("ObtaTia");
		
	}

	public String id() throws SQLException, ClassNotFoundException {
		return db.id();		
	}
	
	public String[][] list(String th,String bl) throws SQLException, ClassNotFoundException {		
		return akta.list(th,bl);
	}

	public String[][] listNamaPpat() throws SQLException, ClassNotFoundException {
		return notppat.listNama();
	}

	public String[][] listNamaStaff() throws SQLException, ClassNotFoundException {
		return staff.listUser();
	}

	public String[][] listNamaPihak(String ida, String ktgr) throws SQLException, ClassNotFoundException {
		return phk.listPihakNama(ida,ktgr);
	}

	public String[][] listObyek(String ida) throws SQLException, ClassNotFoundException {
		return sert.list(ida);
	}

	public String[] detail(String ktgr, String ida) throws SQLException, ClassNotFoundException {
		String[] lic = null;
		// Returns null when ktgr is none of "akta", "pihak" or "obyek".
		if(ktgr.equals("akta")) { lic =  akta.detail(ida); }
		else if(ktgr.equals("pihak")) {lic =  phk.detail(ida); }
		else if(ktgr.equals("obyek")) {lic =  sert.detail(ida); }
		return lic;
	}

	public String doPost(HttpServletRequest request,String namauser) throws SQLException, ClassNotFoundException {		
		// With no tomb parameter nothing runs, and the method returns the previous hsl value
		// unchanged.
		try {		
		//tombol menjalankan aksi
		String tomb=request.getParameter("tomb");
		
		 if(tomb != null) {
			//Akta
			    String ida=request.getParameter("ida");
			    // Fields for all three kinds of action are read up front, so parameters absent
			    // from the submitted form are simply null when passed on to the helpers.
			    String idp=request.getParameter("idp");
				String ppat =request.getParameter("ppat");
				String skmhtno =request.getParameter("skmhtno");
				String skmhttgl =request.getParameter("skmhttgl");
				String skmhtjam =request.getParameter("skmhtjam");
				String aphtno =request.getParameter("aphtno");
				String aphttgl=request.getParameter("aphttgl");
			    String aphtjam=request.getParameter("aphtjam");		    
			    String bank=request.getParameter("bank");
			    String bank_cabang =request.getParameter("bank_cabang");
			    String janji=request.getParameter("janji");
			    String janjino=request.getParameter("janjino");
			    String janjitgl=request.getParameter("janjitgl");
			    String janji_addendum=request.getParameter("janji_addendum");
			    String janjino_addendum=request.getParameter("janjino_addendum");
			    String janjitgl_addendum=request.getParameter("janjitgl_addendum");
			    String nilaihutang=request.getParameter("nilaihutang");
			    String tanggunganperingkat =request.getParameter("tanggunganperingkat");
			    
			    String apht_create =request.getParameter("apht_create");
			    
			    String saksi1=request.getParameter("saksi1");
			    String saksi2=request.getParameter("saksi2");
				// The debt amount goes through angkaReplaceKomaTitik before it is stored or
				// written into the history line; obyekharga gets the same treatment below.
				nilaihutang = xhelp.angkaReplaceKomaTitik(nilaihutang);
			    
			    //pihak
			    String penjamin =request.getParameter("penjamin"); 
			    String debitur =request.getParameter("debitur"); 
			    String wn =request.getParameter("wn"); 
			    String nik =request.getParameter("nik"); 
			    String panggil =request.getParameter("panggil"); 
			    String nama =request.getParameter("nama"); 
			    String lahirtempat =request.getParameter("lahirtempat"); 
			    String lahirtgl =request.getParameter("lahirtgl"); 
			    String kerja =request.getParameter("kerja"); 
			    String alamat =request.getParameter("alamat"); 
			    String kel =request.getParameter("kel"); 
			    String kec =request.getParameter("kec"); 
			    String kab =request.getParameter("kab"); 
			    String prop =request.getParameter("prop"); 
			    String rt =request.getParameter("rt"); 
			    String rw =request.getParameter("rw"); 
			    String status =request.getParameter("status");
			    String setujuwn =request.getParameter("setujuwn"); 
			    String setujunik =request.getParameter("setujunik"); 
			    String setujupanggil =request.getParameter("setujupanggil"); 
			    String setujunama =request.getParameter("setujunama"); 
			    String setujulahirtempat =request.getParameter("setujulahirtempat"); 
			    String setujulahirtgl =request.getParameter("setujulahirtgl"); 
			    String setujukerja =request.getParameter("setujukerja"); 
			    String setujualamat =request.getParameter("setujualamat"); 
			    String setujukel =request.getParameter("setujukel"); 
			    String setujukec =request.getParameter("setujukec"); 
			    String setujukab =request.getParameter("setujukab"); 
			    String setujuprop =request.getParameter("setujuprop"); 
			    String setujurt =request.getParameter("setujurt"); 
			    String setujurw =request.getParameter("setujurw"); 
			    String korporasi =request.getParameter("korporasi");
			    
			    //obyek
			    String obyekktgr =request.getParameter("obyekktgr");
			    String obyekjenis =request.getParameter("obyekjenis");
			        String obyekno =request.getParameter("obyekno");
			        String obyeknama =request.getParameter("obyeknama");
			        String obyekjln =request.getParameter("obyekjln");
			            String obyeklt =request.getParameter("obyeklt");
			            String obyeklb =request.getParameter("obyeklb");
			            String obyeknib =request.getParameter("obyeknib");
			            String obyeknop =request.getParameter("obyeknop");
			            String obyeknjop =request.getParameter("obyeknjop");
			        String obyekurai = request.getParameter("obyekurai");
			            String obyekuraitgl =request.getParameter("obyekuraitgl");
			            String obyekuraino =request.getParameter("obyekuraino");
			        String obyekharga =request.getParameter("obyekharga");
			            String obyekssptgl =request.getParameter("obyekssptgl");
			            String obyekssprp =request.getParameter("obyekssprp");
			            String obyekssbtgl =request.getParameter("obyekssbtgl");
			            String obyekssbrp =request.getParameter("obyekssbrp");
			        String obyekket = request.getParameter("obyekket");
			            String obyekbpnno =request.getParameter("obyekbpnno");
	                    String obyekdiperiksaoleh =request.getParameter("obyekdiperiksaoleh");
	                    String obyekdiperiksatgl =request.getParameter("obyekdiperiksatgl");
	                    String obyekberakhirtgl =request.getParameter("obyekberakhirtgl");

	    	obyekharga = xhelp.angkaReplaceKomaTitik(obyekharga);

	    	//Aksi disini
	    	if(tomb.equals("tambah-akta")) {
	    		// The first argument picks the helper's operation; the int it returns stays in x
	    		// for lapor.ilapor. Each branch then logs an entry made of the action name in HTML
	    		// bold, followed by slash-separated key values.
	    		x=akta.aksi("tambah",ida, ppat,skmhtno,skmhttgl,skmhtjam,aphtno ,aphttgl,aphtjam,bank, bank_cabang, 
	    				janji,janjino,janjitgl,janji_addendum,janjino_addendum,janjitgl_addendum,nilaihutang,
	    				tanggunganperingkat,saksi1,saksi2,
	    				apht_create,
	    				namauser);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + ppat + "/" + bank + "/" + nilaihutang; his.tambah(dbname,hket,namauser);	
	    	}
	    	else if(tomb.equals("ganti-akta")) {
	    		x=akta.aksi("ganti",ida, ppat,skmhtno,skmhttgl,skmhtjam,aphtno ,aphttgl,aphtjam,bank, bank_cabang, 
	    				janji,janjino,janjitgl,janji_addendum,janjino_addendum,janjitgl_addendum,nilaihutang,
	    				tanggunganperingkat,saksi1,saksi2,
	    				apht_create,
	    				namauser);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + ppat + "/" + bank + "/" + nilaihutang; his.tambah(dbname,hket,namauser);	
	    	}
	    	else if(tomb.equals("tambah-pihak")) {
	    		// All arguments are Strings passed by position, so a swapped pair would not be
	    		// caught at compile time; the order must match the aksi signature exactly.
	    		x=phk.aksi("tambah", ida,idp,wn,nik,nama,panggil,lahirtempat,lahirtgl,status,
					kerja,alamat,rt, rw, kel, kec, kab, prop,
					setujuwn,setujunik,setujunama, setujupanggil,setujulahirtempat, setujulahirtgl,
					setujukerja,setujualamat, setujurt, setujurw, 
					setujukel, setujukec, setujukab,  setujuprop,korporasi,penjamin,debitur);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + idp + "/" + nama + "/" + setujunama; his.tambah(dbname,hket,namauser);	
	    	}
	    	else if(tomb.equals("ganti-pihak")) {
	    		x=phk.aksi("ganti", ida,idp,wn,nik,nama,panggil,lahirtempat,lahirtgl,status,
						kerja,alamat,rt, rw, kel, kec, kab, prop,
						setujuwn,setujunik,setujunama, setujupanggil,setujulahirtempat, setujulahirtgl,
						setujukerja,setujualamat, setujurt, setujurw, 
						setujukel, setujukec, setujukab,  setujuprop,korporasi,penjamin,debitur);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + idp + "/" + nama + "/" + setujunama; his.tambah(dbname,hket,namauser);	
		    	}
	    	else if(tomb.equals("hapus-pihak")) {
	    		// Deletion uses the same aksi call with mode "hapus" and still passes every field.
	    		x=phk.aksi("hapus", ida,idp,wn,nik,nama,panggil,lahirtempat,lahirtgl,status,
						kerja,alamat,rt, rw, kel, kec, kab, prop,
						setujuwn,setujunik,setujunama, setujupanggil,setujulahirtempat, setujulahirtgl,
						setujukerja,setujualamat, setujurt, setujurw, 
						setujukel, setujukec, setujukab,  setujuprop,korporasi,penjamin,debitur);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + idp + "/" + nama + "/" + setujunama; his.tambah(dbname,hket,namauser);	
	    	}
	    	
	    	//OBYEK
	    	else if(tomb.equals("tambah-obyek")) {
	    		// Object actions reuse the location fields prop, kab, kec and kel from the same
	    		// request as party actions.
	    		x=sert.aksi("tambah",ida,idp,obyekjenis,obyekno,obyeknama,prop,kab,kec,kel,obyekjln,
						obyeklt,obyeklb,obyeknib,obyeknop,obyeknjop,obyekurai,obyekuraitgl,obyekuraino,obyekharga,
						obyekssptgl,obyekssprp,obyekssbtgl,obyekssbrp,obyekket,obyekbpnno,
						obyekktgr,obyekdiperiksaoleh,obyekdiperiksatgl,obyekberakhirtgl);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + idp + "/" + obyekktgr + "/" + obyekjenis + "/" + obyekno + "/" + obyeknama; his.tambah(dbname,hket,namauser);	
	    	}
	    	else if(tomb.equals("ganti-obyek")) {
	    		x=sert.aksi("ganti",ida,idp,obyekjenis,obyekno,obyeknama,prop,kab,kec,kel,obyekjln,
							obyeklt,obyeklb,obyeknib,obyeknop,obyeknjop,obyekurai,obyekuraitgl,obyekuraino,obyekharga,
							obyekssptgl,obyekssprp,obyekssbtgl,obyekssbrp,obyekket,obyekbpnno,
							obyekktgr,obyekdiperiksaoleh,obyekdiperiksatgl,obyekberakhirtgl);
			    //system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + idp + "/" + obyekktgr + "/" + obyekjenis + "/" + obyekno + "/" + obyeknama; his.tambah(dbname,hket,namauser);	
		    	}
	    	else if(tomb.equals("hapus-obyek")) {
	    		x=sert.aksi("hapus",ida,idp,obyekjenis,obyekno,obyeknama,prop,kab,kec,kel,obyekjln,
						obyeklt,obyeklb,obyeknib,obyeknop,obyeknjop,obyekurai,obyekuraitgl,obyekuraino,obyekharga,
						obyekssptgl,obyekssprp,obyekssbtgl,obyekssbrp,obyekket,obyekbpnno,
						obyekktgr,obyekdiperiksaoleh,obyekdiperiksatgl,obyekberakhirtgl);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida + "/" + idp + "/" + obyekktgr + "/" + obyekjenis + "/" + obyekno + "/" + obyeknama; his.tambah(dbname,hket,namauser);	
	    	}

	    	else if(tomb.equals("hapus")) {
	    		// Removes the whole record and its linked rows through hapus below, not through a
	    		// helper's aksi.
	    		x=hapus(ida);
	    		//system save
			    String hket="<b>" + tomb+ " :</b> "+ ida; his.tambah(dbname,hket,namauser);	
	    	}		
			// If tomb matched no branch, x still holds the value from an earlier call on this
			// instance, or 0 on a fresh one, and that value is what gets reported.
			hsl=lapor.ilapor(x);
		 }//end if(tomb != null) {
		 
		}
		  catch (Exception e){  
			  System.out.println("Cannot Execute Properly");
			  // Any exception from reading, saving or logging ends up here and is reported as
			  // result 0; it is not rethrown.
			  hsl=lapor.ilapor(0);
		 }
	return hsl;
	}

	public int hapus(String ida) throws SQLException, ClassNotFoundException {
		// Five statements run from one string, so the connection must accept multiple statements
		// per call. The sertipikat and pihak rows are deleted first because their subqueries find
		// them through aktasertipikat and aktapihak. Removing those link rows earlier would leave
		// the subqueries empty and the objects and parties in place; the akta row goes last.
		qry="DELETE FROM sertipikat WHERE ids IN (SELECT sertipikat FROM aktasertipikat WHERE akta=?);" + 
				"DELETE FROM pihak WHERE idpihak IN (SELECT pihak FROM aktapihak WHERE akta=?); "+
				"DELETE FROM aktasertipikat WHERE akta=?;" + 
				"DELETE FROM aktapihak WHERE akta=?;" +
				"DELETE FROM akta WHERE idakta=?";
		// The same id fills all five placeholders, one for each ? in statement order.
		x=db.updateData(dbname, qry, ida, ida, ida, ida, ida);
		return x;
	}

	public int cek(String ida) throws SQLException, ClassNotFoundException {
		// jumlahObyek returns a count as text; a non-numeric value makes parseInt throw
		// NumberFormatException.
		int s = Integer.parseInt(sert.jumlahObyek(ida));
		// s becomes 1 when there are no objects and 0 otherwise, so the sum is nonzero when
		// objects are missing or akta.cek is nonzero. For example, zero objects and akta.cek
		// returning 0 give 1.
		s = s == 0 ? 1 : 0;
		int x =  akta.cek(ida) + s;
		return x;
	}

	public String docxConvert(String ida,String ktgr,String jns,String lokfile) throws ClassNotFoundException, IOException, Exception {
		// When ida or ktgr is null, nothing is generated, ConvertOk is not called, and the field's
		// last hsl value is returned. jns must be non-null because equals is called on it.
		if (!((ida == null) || (ktgr == null))) {
			   SKMHT skmht = new SKMHT();
			   APHT apht = new APHT();
			   Covernote cvn = new Covernote();
			   LembarSidikJari lsd = new LembarSidikJari();
			   
			   if(jns.equals("skmht")) {
				   hsl = skmht.Convert(lokfile, ida, ktgr);
			   } else if (jns.equals("apht")) {
				   hsl =  apht.Convert(lokfile, ida);   
			   } else if (jns.equals("covernote")) {
				   // For covernote, ktgr "1" selects CreateVer1 and any other value selects
				   // CreateVer2. skmht receives ktgr as an argument, while apht and the default
				   // path ignore it.
				   if(ktgr.equals("1")) {
				   hsl = cvn.CreateVer1(lokfile, ida);
				   }
				   else
				   {
				   hsl = cvn.CreateVer2(lokfile, ida);
				   }   
			   } else {
				   // Any jns other than the three named types falls through to
				   // LembarSidikJari.create, so an unknown type still produces that document.
				   hsl = lsd.create(lokfile , ida); 				   
			   }		   
			   // Records the result string from whichever generator ran against the record id and
			   // the document type.
			   db.ConvertOk(ida,hsl,jns);			
			  }
		return hsl;		}

	}
