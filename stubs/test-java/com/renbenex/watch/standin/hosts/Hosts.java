package com.renbenex.watch.standin.hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.robolectric.shadows.ShadowSystem;

/**
 * Stand-in for the app's HTTP hosts on this machine: http on 127.0.0.1:80 and https on
 * 127.0.0.1:443 (with the certificate of stubs/hosts.p12), each request going by its Host header to
 * the cloud API, the weather service, the region service or the file host. The JVM reaches them by stubs/hosts
 * (jdk.net.hosts.file) and trusts them by stubs/hosts.p12 (javax.net.ssl.trustStore).
 */
public final class Hosts {

    private static final String CLOUD_HOST = "api.watchcloud.example";
    private static final String WEATHER_HOST = "api.openweathermap.org";
    private static final String REGION_HOST = "api.example";
    private static final String KEYSTORE_PASSWORD = "standin";

    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final CloudApi cloud = new CloudApi();

    private Hosts(Path dataDir, Path keyStore) throws IOException, GeneralSecurityException {
        WeatherHost weather = new WeatherHost(dataDir.resolve("weather.json"));
        FileHost files = new FileHost(dataDir);
        RegionHost regions = new RegionHost(dataDir.resolve("regions.json"));
        HttpHandler byHost = exchange -> {
            try {
                String host = host(exchange);
                if (host.equals(CLOUD_HOST)) {
                    cloud.handle(exchange);
                } else if (host.equals(WEATHER_HOST)) {
                    weather.handle(exchange);
                } else if (host.equals(REGION_HOST)) {
                    regions.handle(exchange);
                } else {
                    files.handle(exchange, host);
                }
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                if (exchange.getResponseCode() == -1) {
                    exchange.sendResponseHeaders(500, -1);
                }
            } finally {
                exchange.close();
            }
        };
        // -Dhosts.address (a loopback address, with a hosts file naming it) lets two runs share the machine.
        InetAddress loopback = InetAddress.getByName(System.getProperty("hosts.address", "127.0.0.1"));
        http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", byHost);
            server.setExecutor(executor);
            server.start();
        }
    }

    /**
     * Starts the hosts on the data of dataDir (see the README), with the certificate of the JVM's
     * trust store (stubs/hosts.p12).
     */
    public static Hosts start(Path dataDir) throws IOException, GeneralSecurityException {
        return new Hosts(dataDir, Path.of(System.getProperty("javax.net.ssl.trustStore", "stubs/hosts.p12")));
    }

    /**
     * The phone's clock, which the app reads as the wall clock: Robolectric's, which the start
     * command's `clock` step moves, so the hosts' times agree with the app's.
     */
    static long now() {
        return ShadowSystem.currentTimeMillis();
    }

    /** The last verification code the cloud API sent to this e-mail address, or null. */
    public String lastCodeFor(String email) {
        return cloud.lastCodeFor(email);
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return "";
        }
        int colon = host.lastIndexOf(':');
        return (colon > host.lastIndexOf(']') ? host.substring(0, colon) : host).toLowerCase(Locale.ROOT);
    }

    /** Sends a whole answer; extra headers come in name, value pairs. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] body, String... headers)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        for (int i = 0; i + 1 < headers.length; i += 2) {
            exchange.getResponseHeaders().set(headers[i], headers[i + 1]);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }

    /** The name=value pairs of a query or a form body, decoded. */
    static Map<String, String> pairs(String text) {
        Map<String, String> pairs = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return pairs;
    }

    private static SSLContext sslContext(Path keyStore) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            store.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
