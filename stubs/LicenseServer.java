// Stand-in for the licence server at License.ApiUrl, which cannot be had here: it prints the body of
// every request it gets and always answers with a refusal, {"status":"refused"}, and no licence data.
// Run: java stubs/LicenseServer.java 8099   (the program reaches it through -Dhttp.proxyHost/-Dhttp.proxyPort)
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class LicenseServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] jawaban = "{\"status\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, jawaban.length);
            exchange.getResponseBody().write(jawaban);
            exchange.close();
        });
        server.start();
    }
}
