package com.renbenex.watch.standin.hosts;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Stand-in for the cloud API (http://api.watchcloud.example/, http/ApiService.kt), in memory: it
 * keeps the users it registers, records the verification code it "sends" to an e-mail address and
 * checks it, logs users in with a token (the `token` header) and keeps, returns and deletes each
 * user's profile (api/user/editUserInfo, returned at login) and backups: every uploaded zip is kept,
 * and the download is one zip holding them all, as the app's import reads it. Backup and download
 * times are stamped on the phone's clock (Hosts.now()). Answers are {"code", "message"[, "data"]}: 200 done, -1 refused, -2 log in again.
 */
final class CloudApi {

    private static final class User {
        final int id;
        final String email;
        String password;
        final Map<String, String> profile = new HashMap<>();
        final java.util.List<byte[]> zips = new java.util.ArrayList<>();
        String lastBackUpTime;
        String lastDownloadTime;

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    synchronized String lastCodeFor(String email) {
        return codes.get(key(email));
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            Hosts.send(exchange, 405, "text/plain", new byte[0], "Allow", "POST");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/api/user/")) {
            User user = tokens.get(exchange.getRequestHeaders().getFirst("token"));
            if (user == null) {
                answer(exchange, -2, "Please log in again", "Content-Disposition", "inline");
                return;
            }
            switch (path) {
                case "/api/user/uploadZip" -> upload(exchange, user);
                case "/api/user/downloadZip" -> download(exchange, user);
                case "/api/user/deleteDataByUser" -> {
                    user.zips.clear();
                    answer(exchange, 200, "success");
                }
                case "/api/user/editUserInfo" -> {
                    user.profile.putAll(Hosts.pairs(
                            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    answer(exchange, 200, "success");
                }
                default -> notFound(exchange);
            }
            return;
        }
        Map<String, String> form = Hosts.pairs(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String email = key(form.get("email"));
        switch (path) {
            case "/api/sendCodeToEmail" -> {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    answer(exchange, -1, "Invalid e-mail address");
                    return;
                }
                codes.put(email, String.format("%06d", random.nextInt(1_000_000)));
                answer(exchange, 200, "The verification code was sent");
            }
            case "/api/register" -> {
                String refusal = users.containsKey(email) ? "This e-mail is already registered" : newPassword(form);
                if (refusal != null) {
                    answer(exchange, -1, refusal);
                    return;
                }
                users.put(email, new User(users.size() + 1, email, form.get("password")));
                answer(exchange, 200, "success");
            }
            case "/api/forgot" -> {
                User user = users.get(email);
                String refusal = user == null ? "This e-mail is not registered" : newPassword(form);
                if (refusal != null) {
                    answer(exchange, -1, refusal);
                    return;
                }
                user.password = form.get("password");
                answer(exchange, 200, "success");
            }
            case "/api/login" -> {
                User user = users.get(email);
                if (user == null || !user.password.equals(form.get("password"))) {
                    answer(exchange, -1, "Wrong e-mail or password");
                    return;
                }
                byte[] token = new byte[16];
                random.nextBytes(token);
                String tokenText = HexFormat.of().formatHex(token);
                tokens.put(tokenText, user);
                JsonObject data = new JsonObject();
                data.addProperty("token", tokenText);
                data.add("userInfo", userInfo(user));
                JsonObject json = body(200, "success");
                json.add("data", data);
                Hosts.send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
            }
            default -> notFound(exchange);
        }
    }

    /** Checks the code sent to the form's e-mail and the two passwords; the code is used up. Null when they pass. */
    private String newPassword(Map<String, String> form) {
        String password = form.get("password");
        if (password == null || password.isEmpty()) {
            return "Please enter a password";
        }
        if (!password.equals(form.get("confirm_password"))) {
            return "The two passwords are different";
        }
        String email = key(form.get("email"));
        String code = codes.get(email);
        if (code == null || !code.equals(form.get("code"))) {
            return "Wrong verification code";
        }
        codes.remove(email);
        return null;
    }

    private void upload(HttpExchange exchange, User user) throws IOException {
        byte[] zip = part(exchange, "file");
        if (zip == null) {
            answer(exchange, -1, "No file");
            return;
        }
        user.zips.add(zip);
        user.lastBackUpTime = String.valueOf(Hosts.now() / 1000);
        answer(exchange, 200, "success");
    }

    private void download(HttpExchange exchange, User user) throws IOException {
        if (user.zips.isEmpty()) {
            answer(exchange, -1, "No backup", "Content-Disposition", "inline");
            return;
        }
        user.lastDownloadTime = String.valueOf(Hosts.now() / 1000);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(bytes)) {
            for (int i = 0; i < user.zips.size(); i++) {
                out.putNextEntry(new java.util.zip.ZipEntry("backup_" + (i + 1) + ".zip"));
                out.write(user.zips.get(i));
                out.closeEntry();
            }
        }
        Hosts.send(exchange, 200, "application/zip", bytes.toByteArray(),
                "Content-Disposition", "attachment; filename=\"backup_" + user.id + ".zip\"");
    }

    private static JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("email", user.email);
        info.addProperty("username", user.profile.getOrDefault("username", ""));
        info.addProperty("sex", Integer.parseInt(user.profile.getOrDefault("sex", "0")));
        info.addProperty("birth_date", user.profile.getOrDefault("birth_date", ""));
        info.addProperty("height", user.profile.getOrDefault("height", ""));
        info.addProperty("weight", user.profile.getOrDefault("weight", ""));
        info.addProperty("target", user.profile.getOrDefault("target", ""));
        info.addProperty("back_up", Integer.parseInt(user.profile.getOrDefault("back_up", "0")));
        info.addProperty("last_back_up_time", user.lastBackUpTime);
        // "0" until the first download, as the cloud screen reads it.
        info.addProperty("last_download_time", user.lastDownloadTime == null ? "0" : user.lastDownloadTime);
        return info;
    }

    private static JsonObject body(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return json;
    }

    private static void answer(HttpExchange exchange, int code, String message, String... headers) throws IOException {
        Hosts.send(exchange, 200, "application/json",
                body(code, message).toString().getBytes(StandardCharsets.UTF_8), headers);
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        Hosts.send(exchange, 404, "application/json",
                body(404, "Not found").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    /** The content of the multipart/form-data part with this name, or null. */
    private static byte[] part(HttpExchange exchange, String name) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            return null;
        }
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())), boundary)) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition != null && disposition.matches("(?i)form-data;.*\\bname=\"" + name + "\".*")) {
                    return part.body().readByteArray();
                }
            }
        }
        return null;
    }
}
