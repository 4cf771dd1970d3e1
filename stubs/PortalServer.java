/*
 * Stand-in for the app's two https portals, recipes.example (RecipeCatalog) and updates.example (RecipeUpdateClient):
 * a file server on 127.0.0.1:443 (needs root) that answers GET /updates/receitas/NAME under both names with the file
 * NAME of one folder. At each start it makes a self-signed certificate for both names with the JDK's keytool and
 * writes the hosts file a client JVM needs, both into STATE_DIR. ./start runs it as
 *
 *   java stubs/PortalServer.java FOLDER STATE_DIR
 *
 * and starts the app's JVM with -Djdk.net.hosts.file=STATE_DIR/hosts -Djavax.net.ssl.trustStore=STATE_DIR/portal.p12
 * -Djavax.net.ssl.trustStorePassword=portal, so the URLs in the code reach it unchanged.
 */
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {
  private static final String FOLDER_PATH = "/updates/receitas/";
  private static final char[] PASSWORD = "portal".toCharArray();

  public static void main(String[] args) throws Exception {
    Path folder = Path.of(args[0]);
    Path state = Files.createDirectories(Path.of(args[1]));
    Path store = state.resolve("portal.p12");
    Files.deleteIfExists(store);
    Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
        "-genkeypair", "-alias", "portal", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=recipes.example",
        "-ext", "san=dns:recipes.example,dns:updates.example", "-validity", "30", "-storetype", "PKCS12",
        "-storepass", new String(PASSWORD), "-keystore", store.toString()).redirectErrorStream(true).start();
    String said = new String(keytool.getInputStream().readAllBytes());
    if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed: " + said);
    Files.writeString(state.resolve("hosts"), "127.0.0.1 localhost recipes.example updates.example\n");

    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(store)) {
      keys.load(in, PASSWORD);
    }
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, PASSWORD);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), null, null);

    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", exchange -> {
      try (exchange) {
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith(FOLDER_PATH) ? path.substring(FOLDER_PATH.length()) : "";
        // Only a plain file name of the folder is served: no slash, no leading dot.
        Path file = folder.resolve(name.matches("[A-Za-z0-9][A-Za-z0-9._-]*") ? name : ".");
        int status = !exchange.getRequestMethod().equals("GET") ? 405 : Files.isRegularFile(file) ? 200 : 404;
        System.out.println("[portal] " + exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host")
            + path + " " + status);
        if (status != 200) {
          exchange.sendResponseHeaders(status, -1);
          return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8"
            : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
          Files.copy(file, out);
        }
      }
    });
    server.start();
    System.out.println("[portal] serving " + folder + " as https://{recipes,updates}.example" + FOLDER_PATH);
  }
}
