/*
 * Sends form data to a URL by HTTP POST and returns the reply body as a UTF-8 string. If any I/O
 * step fails, it prints the error and returns an empty string.
 */
package obtatia.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class XSAPI {

	// kirim data (a=b&c=d) sebagai form POST, hasilnya isi jawaban server
	public String Buffer(String url, String data) throws ClassNotFoundException {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// data is sent exactly as given, so its values must already be URL-encoded; the
			// request body is closed before the reply is read.
			try (OutputStream out = con.getOutputStream()) {
				out.write(data.getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = con.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			System.out.println("Server tidak dapat dihubungi: " + e.getMessage());
			return "";
		}
	}
}
