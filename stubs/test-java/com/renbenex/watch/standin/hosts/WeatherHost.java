/*
 * Serves the two weather endpoints from a data file that each request reads again: places are
 * sorted by great-circle distance from the asked lat/lon, reverse geocoding copies the nearest
 * ones, and the forecast builds 3-hour steps for the nearest place only.
 */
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the weather service (api.openweathermap.org): geo/1.0/reverse and data/2.5/forecast
 * answer, in that service's shapes, from the places of a data file (hosts-data/weather.json, see the
 * README) nearest to the lat/lon asked. A place's forecast steps are 3 hours apart from its local
 * midnight of the phone's today (Hosts.now()); those already past are left out.
 */
final class WeatherHost {

    private static final long STEP_SECONDS = 3 * 60 * 60;

    private final Path dataFile;

    WeatherHost(Path dataFile) {
        this.dataFile = dataFile;
    }

    void handle(HttpExchange exchange) throws IOException {
        // The real service answers 401 without a valid appid key, but this stub ignores appid. It
        // also ignores lang, so descriptions stay in the data file's one language.
        Map<String, String> query = Hosts.pairs(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/geo/1.0/reverse") && !path.equals("/data/2.5/forecast")) {
            answer(exchange, 404, error("404", "Internal error"));
            return;
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            answer(exchange, 400, error("400", "wrong latitude or longitude"));
            return;
        }
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        List<JsonObject> places = new ArrayList<>();
        data.getAsJsonArray("places").forEach(place -> places.add(place.getAsJsonObject()));
        places.sort(Comparator.comparingDouble(place -> distance(lat, lon, place)));
        if (path.equals("/geo/1.0/reverse")) {
            int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 5;
            JsonArray found = new JsonArray();
            for (JsonObject place : places.subList(0, Math.min(limit, places.size()))) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"name", "local_names", "lat", "lon", "country", "state"}) {
                    if (place.has(key)) {
                        item.add(key, place.get(key));
                    }
                }
                found.add(item);
            }
            answer(exchange, 200, found);
        } else {
            answer(exchange, 200,
                    forecast(places.get(0), data.getAsJsonObject("conditions"), query.getOrDefault("units", "standard")));
        }
    }

    private static JsonObject forecast(JsonObject place, JsonObject conditions, String units) {
        long offset = place.get("timezone").getAsLong();
        long now = Hosts.now() / 1000;
        long midnight = Math.floorDiv(now + offset, 86400L) * 86400 - offset;
        SimpleDateFormat text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        text.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray list = new JsonArray();
        JsonArray steps = place.getAsJsonArray("steps");
        // The real forecast runs five days of 3-hour steps from the present and honours a cnt
        // limit. Here the count is the data file's steps from local midnight, minus those already
        // past, and cnt is ignored.
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            long dt = midnight + i * STEP_SECONDS;
            if (dt <= now) {
                continue;
            }
            long localHour = (dt + offset) / 3600 % 24;
            String pod = localHour >= 6 && localHour < 18 ? "d" : "n";
            JsonObject main = new JsonObject();
            main.addProperty("temp", temperature(step.get("temp").getAsDouble(), units));
            main.addProperty("temp_min", temperature(member(step, "temp_min", "temp"), units));
            main.addProperty("temp_max", temperature(member(step, "temp_max", "temp"), units));
            main.add("pressure", step.get("pressure"));
            main.add("humidity", step.get("humidity"));
            JsonArray condition = conditions.getAsJsonArray(step.get("id").getAsString());
            JsonObject weather = new JsonObject();
            weather.add("id", step.get("id"));
            weather.add("main", condition.get(0));
            weather.add("description", condition.get(1));
            weather.addProperty("icon", condition.get(2).getAsString() + pod);
            JsonArray weathers = new JsonArray();
            weathers.add(weather);
            JsonObject wind = new JsonObject();
            wind.addProperty("speed", units.equals("imperial") ? round(step.get("wind").getAsDouble() * 2.23694)
                    : step.get("wind").getAsDouble());
            JsonObject sys = new JsonObject();
            sys.addProperty("pod", pod);
            JsonObject item = new JsonObject();
            item.addProperty("dt", dt);
            item.add("main", main);
            item.add("weather", weathers);
            item.add("wind", wind);
            item.addProperty("visibility", step.has("visibility") ? step.get("visibility").getAsInt() : 10000);
            item.add("sys", sys);
            item.addProperty("dt_txt", text.format(new Date(dt * 1000)));
            list.add(item);
        }
        JsonObject coord = new JsonObject();
        coord.add("lat", place.get("lat"));
        coord.add("lon", place.get("lon"));
        JsonObject city = new JsonObject();
        for (String key : new String[] {"id", "name", "country", "population", "timezone"}) {
            city.add(key, place.get(key));
        }
        city.add("coord", coord);
        JsonObject json = new JsonObject();
        json.addProperty("cod", "200");
        json.addProperty("message", 0);
        json.addProperty("cnt", list.size());
        json.add("list", list);
        json.add("city", city);
        return json;
    }

    /** A temperature of the data file (Celsius) in the units asked: metric, imperial or standard (Kelvin). */
    private static double temperature(double celsius, String units) {
        return round(switch (units) {
            case "metric" -> celsius;
            case "imperial" -> celsius * 9 / 5 + 32;
            default -> celsius + 273.15;
        });
    }

    private static double member(JsonObject step, String name, String fallback) {
        return (step.has(name) ? step.get(name) : step.get(fallback)).getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Great-circle distance in km. */
    private static double distance(double lat, double lon, JsonObject place) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(place.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(place.get("lon").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject error(String cod, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("cod", cod);
        json.addProperty("message", message);
        return json;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement json) throws IOException {
        Hosts.send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
