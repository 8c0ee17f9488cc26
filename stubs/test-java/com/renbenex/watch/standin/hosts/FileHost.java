package com.renbenex.watch.standin.hosts;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the file hosts (firmware, app version, manuals, privacy page, AGPS): GET of
 * https://<host>/<path> answers the file <data dir>/<host>/<path>, and 404 where there is none.
 */
final class FileHost {

    private final Path root;

    FileHost(Path dataDir) {
        root = dataDir.toAbsolutePath().normalize();
    }

    void handle(HttpExchange exchange, String host) throws IOException {
        if (!exchange.getRequestMethod().equals("GET")) {
            Hosts.send(exchange, 405, "text/plain", new byte[0], "Allow", "GET");
            return;
        }
        Path hostDir = root.resolve(host).normalize();
        // The decoded path, so "SECTOR%20S-01" names the folder "SECTOR S-01".
        Path file = hostDir.resolve(exchange.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
        if (host.isEmpty() || !hostDir.getParent().equals(root) || !file.startsWith(hostDir)
                || !Files.isRegularFile(file)) {
            Hosts.send(exchange, 404, "text/html",
                    "<html><body><h1>404 Not Found</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = Files.readAllBytes(file);
        Hosts.send(exchange, 200, contentType(file), body);
    }

    /** By the file name's extension, else by the first bytes (an HTML page), else plain bytes. */
    private static String contentType(Path file) throws IOException {
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        if (type == null) {
            try (InputStream in = new BufferedInputStream(Files.newInputStream(file))) {
                type = URLConnection.guessContentTypeFromStream(in);
            }
        }
        return type != null ? type : "application/octet-stream";
    }
}
