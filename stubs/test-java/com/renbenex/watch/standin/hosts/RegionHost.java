package com.renbenex.watch.standin.hosts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the watch SDK's region service (http://api.example/thrid/app/knowledgeable, the world
 * clocks' city list): a POST of {"sn", "query": [{"type", "lang"}]} answers
 * {"code": 200, "success": true, "data": [{"type", "data": [cities]}]}, the cities of that language
 * in a data file (hosts-data/regions.json: language to a list of id, country, province, timeZone),
 * English where the file has no such language.
 */
final class RegionHost {

    private final Path dataFile;

    RegionHost(Path dataFile) {
        this.dataFile = dataFile;
    }

    void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/thrid/app/knowledgeable")) {
            Hosts.send(exchange, 404, "application/json", "{\"code\":404,\"success\":false}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject query = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("query").get(0).getAsJsonObject();
        JsonObject regions = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        JsonElement cities = regions.get(query.get("lang").getAsString());
        JsonObject group = new JsonObject();
        group.add("type", query.get("type"));
        group.add("data", cities != null ? cities : regions.get("en"));
        JsonArray data = new JsonArray();
        data.add(group);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("success", true);
        answer.add("data", data);
        Hosts.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
