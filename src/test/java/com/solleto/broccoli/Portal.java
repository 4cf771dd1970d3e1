package com.solleto.broccoli;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.rules.ExternalResource;

/**
 * Both https portals for a test, as stubs/PortalServer.java serves them to ./start: okhttp's MockWebServer on
 * 127.0.0.1:443 holding the certificate of src/test/resources/portal.p12, which surefire's argLine makes the JVM
 * trust (javax.net.ssl.trustStore), while its hosts file (jdk.net.hosts.file) leads recipes.example and
 * updates.example there. Use {@code @Rule public final Portal portal = new Portal();}, then
 * {@code portal.serve("catalogo.json", new MockResponse().setBody(...))} before the app starts; every other path
 * answers 404. {@link #paths()} tells what was asked for; {@link #server} is the MockWebServer itself.
 */
public final class Portal extends ExternalResource {
  /** The folder both portals' URLs name. */
  public static final String FOLDER = "/updates/receitas/";
  public final MockWebServer server = new MockWebServer();
  private final Map<String, MockResponse> files = new ConcurrentHashMap<>();

  /** Answers GET FOLDER + name (under either name) with the response, each time it is asked. */
  public Portal serve(String name, MockResponse response) {
    files.put(FOLDER + name, response);
    return this;
  }

  /** The paths asked for (under either name) since the last call, in order. */
  public List<String> paths() throws InterruptedException {
    List<String> paths = new ArrayList<>();
    for (RecordedRequest request; (request = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
      paths.add(request.getPath());
    }
    return paths;
  }

  @Override
  protected void before() throws Exception {
    char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
    KeyStore store = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
      store.load(in, password);
    }
    X509Certificate certificate = (X509Certificate) store.getCertificate("portal");
    HeldCertificate held = new HeldCertificate(
        new KeyPair(certificate.getPublicKey(), (PrivateKey) store.getKey("portal", password)), certificate);
    server.useHttps(new HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false);
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        MockResponse response = files.get(request.getPath());
        return response != null ? response : new MockResponse().setResponseCode(404);
      }
    });
    server.start(InetAddress.getByName("127.0.0.1"), 443);
  }

  @Override
  protected void after() {
    try {
      server.shutdown();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
