/*
 * Stand-in for the NAS of the cookbook sync (CookbookSync, "Back up to a NAS folder"): a small
 * WebDAV-style file server. PUT stores the request body as the file at the request path under a
 * root directory, GET returns it; every request needs basic authentication with the given user.
 * Plain http on 127.0.0.1.
 *
 * Run: java stubs/WebDavServer.java PORT ROOT_DIRECTORY USER PASSWORD
 * The folder to enter in the app is then e.g. http://127.0.0.1:PORT/backup/
 */
import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class WebDavServer {
  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[1]).toAbsolutePath().normalize();
    HttpServer server = HttpServer.create(
        new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/", exchange -> handle(exchange, root)).setAuthenticator(
        new BasicAuthenticator("nas") {
          @Override
          public boolean checkCredentials(String user, String password) {
            return user.equals(args[2]) && password.equals(args[3]);
          }
        });
    server.start();
    System.out.println("WebDAV stand-in on http://127.0.0.1:" + args[0] + "/ serving " + root);
  }

  private static void handle(HttpExchange exchange, Path root) throws IOException {
    try (exchange) {
      Path file = root.resolve("." + URI.create(exchange.getRequestURI().getRawPath()).getPath())
          .normalize();
      String method = exchange.getRequestMethod();
      if (!file.startsWith(root)) {
        exchange.sendResponseHeaders(403, -1);
      } else if (method.equals("PUT")) {
        // Like a WebDAV server without MKCOL, the folder is created as needed.
        Files.createDirectories(file.getParent());
        boolean existed = Files.exists(file);
        try (InputStream body = exchange.getRequestBody()) {
          Files.copy(body, file, StandardCopyOption.REPLACE_EXISTING);
        }
        exchange.sendResponseHeaders(existed ? 204 : 201, -1);
      } else if (method.equals("GET") && Files.isRegularFile(file)) {
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream body = exchange.getResponseBody()) {
          Files.copy(file, body);
        }
      } else {
        exchange.sendResponseHeaders(method.equals("GET") ? 404 : 405, -1);
      }
    }
  }
}
