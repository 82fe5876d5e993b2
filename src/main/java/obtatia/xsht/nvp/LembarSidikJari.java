/*
 * Fills a fixed .docx template for one record id. create loads the record and officer detail
 * arrays, then keeps the last part of four party names in uppercase. It spells out the date and
 * time through getHari, uraiTgl and uraiJam, sets the named placeholders and saves to the path
 * from docx.lokFileTemplate. The three helpers write into the shared hsl field and return it, so a
 * skipped input returns whatever an earlier call left there.
 */
package obtatia.xsht.nvp;

import java.io.IOException;
import java.text.SimpleDateFormat;

import obtatia.docx.WordTemplate;
import obtatia.help.XSHelp;
import obtatia.xsht.Akta;
import obtatia.xsht.Docx;
import obtatia.xsht.Pihak;
import obtatia.xsht.Ppat;

public class LembarSidikJari {
	XSHelp xhelp = new XSHelp();
	Docx docx = new Docx();
	Ppat notppat = new Ppat();
	Akta akta = new Akta();
	Pihak phk = new Pihak();
	DataBank dtbank = new DataBank();
	String hsl="";
	
	public static void main(String[] args) throws ClassNotFoundException, IOException, Exception {
		System.out.println("ObtaTia");
		LembarSidikJari lsj = new LembarSidikJari();
		System.out.println(lsj.create("X:\\XSATRIYA\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\","1"));
	}
	
	public String create(String lokf,String ida) throws Exception {
		// Entries 0 to 3 and 7 to 11 are read by position, so the array needs at least 12 entries;
		// entry 0 is the key used to load the officer detail.
		String[] ak = akta.detail(ida);
			String idnp = ak[0];
			String skmhtnom = ak[1];
			String skmhttgl = ak[2];
			String jam = ak[3];
			String bank = ak[7];
			String bankcabang = ak[8];
			String janji = ak[9];
			String janjino = ak[10];
			String janjitgl = ak[11];
			String[] pp = notppat.detail(idnp);
			String pnama = pp[1];
			String pdaerahkerja = pp[5];

			String nmphk =phk.Penjamin(ida);
			String nmphksetuju =phk.PenjaminPersetujuan(ida);
			String nmdeb =phk.Debitur(ida);
			String nmdebsetuju =phk.DebiturPersetujuan(ida);
			
			// Keeps the uppercased text after the first space: "ab cd ef" gives indexOf 2, start
			// 3, result "CD EF". With no space, indexOf gives -1, so the start is 0 and the whole
			// name is kept.
			nmphk = nmphk.toUpperCase().substring(nmphk.indexOf(" ") + 1, nmphk.length());
			nmphksetuju = nmphksetuju.toUpperCase().substring(nmphksetuju.indexOf(" ") + 1, nmphksetuju.length());
			nmdeb = nmdeb.toUpperCase().substring(nmdeb.indexOf(" ") + 1, nmdeb.length());
			nmdebsetuju = nmdebsetuju.toUpperCase().substring(nmdebsetuju.indexOf(" ") + 1, nmdebsetuju.length());
			
			String fhari = getHari(skmhttgl);
			String tglurai = uraiTgl(skmhttgl);
			
			String jamurai = uraiJam(jam);
		
		 String judul="Lembar-Sidik-Jari";
		 
		// h[0] is the path the filled document is saved to, and h[1] is the value create returns.
		String[] h = docx.lokFileTemplate(lokf,pp[0], judul+ida);
  
// The template path is built by plain concatenation, so lokf must end with a path separator;
// try-with-resources closes the template even when a set or save call throws.
try (WordTemplate word = new WordTemplate(lokf + "xsht/" + "template/nvp/LembarSidikJari.docx")) {
     //set properties
     word.setProperties("ObtaTia", judul, judul, "ObtaTia");     
     word.set("hari", fhari);
     word.set("tgl", tglurai);
     word.set("jam", jamurai);
     word.set("pnama", pnama);
   	 word.set("pdaerahkerja",pdaerahkerja);
     word.set("janji", janji.replace("_", " "));
     word.set("janjino", janjino);
     word.set("skmhtno", skmhtnom);
     word.set("janjitgl", docx.ConvertYMDtoDMonthY(janjitgl));
     word.set("nmdeb", nmdeb);
     word.set("nmdebsetuju",nmdebsetuju);
     word.set("nmphk", nmphk);
     word.set("nmphksetuju",nmphksetuju);
     word.set("bank", bank.toUpperCase());
     word.set("pihakbank",dtbank.ttdpihak(bank.toLowerCase(), bankcabang.toLowerCase()));        
     word.hyphen("HYPHEN");
     word.save(h[0]);    
     }
     System.out.println("Akta berhasil dibuat.");
     return h[1];
	}

	public String getHari(String tgl) throws Exception
	{
		if (!((tgl == null) || (tgl.equals("-")) || (tgl.equals("null")) || (tgl.equals("")))) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Date.getDay numbers weekdays from 0 for Sunday to 6 for Saturday, and that number is
		// passed to AngkaHari as text.
		int ifhari=formatter.parse(tgl).getDay();
		hsl = xhelp.AngkaHari(Integer.toString(ifhari));
		}
		return hsl;
	}
	
	public String uraiTgl(String tgl) 
	{
		
		if (!((tgl == null) || (tgl.equals("-")) || (tgl.equals("null")) || (tgl.equals("")))) {
		String tg[] = xhelp.ConvertYMDtoDMY(tgl, "-");
		hsl = tg[0] + "-" + tg[1] + "-" + tg[2] + " (" + xhelp.terbilang(tg[0]).trim() + " " + xhelp.AngkaBulan(tg[1])
								+ " " + xhelp.terbilang(tg[2]).trim() + ")";
		}
		return hsl;
	}

	 public String uraiJam (String jam)
	 {
		String fmenit,tfmenit;
		if(!jam.equals("")) {
		 // Expects at least five characters, with the hour at positions 0-1 and the minutes at
		 // 3-4: "08:30" gives "08" and "30". Shorter non-empty text throws
		 // StringIndexOutOfBoundsException.
		 fmenit = jam.substring(3,5);
		 jam = jam.substring(0,2);
		}
		else
		{
		jam = "00";
		fmenit = "00";
		}
		if (fmenit.equals("00")) {
		tfmenit ="";
		} else {
		tfmenit ="lewat " + xhelp.terbilang(fmenit).trim() + " menit";
		}
		// An exact 00:00, including empty input, yields an empty string instead of a spelled-out
		// time.
		if(!jam.equals("00") || !fmenit.equals("00"))
		hsl =jam + "." + fmenit + " WIB (" +  xhelp.terbilang(jam) + tfmenit +" Waktu Indonesia Bagian Barat)";
		else
		hsl ="";
		
		return hsl;			
	 }

	}
