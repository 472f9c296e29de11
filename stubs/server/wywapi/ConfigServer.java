// Stand-in for the config server behind wyw-api.example, which cannot be had here. On 127.0.0.1:443
// (root only), with the self-signed certificate that the build makes (the JVM's trust store),
// GET /nfc/wyw/getwywinfo.php?version=V answers a JSON array holding the record kept for V in its
// data file, a JSON object keyed by version, and "[]" for a version it keeps no record for.
package wywapi;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {
    /** The records this stand-in keeps. */
    public static final Path DATA = Paths.get("stubs/server/getwywinfo.json");

    /** Serves the records in data, read anew for each request. Stop it with stop(0). */
    public static HttpsServer start(Path data) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/nfc/wyw/getwywinfo.php", exchange -> {
            int status = 200;
            String body;
            try {
                body = reply(data, parameter(exchange.getRequestURI().getRawQuery(), "version"));
            } catch (Exception e) {
                status = 500;
                body = e.toString();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String parameter(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String reply(Path data, String version) throws Exception {
        JSONObject records = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        JSONObject record = records.optJSONObject(version);
        return record == null ? "[]" : new JSONArray().put(record).toString();
    }
}
