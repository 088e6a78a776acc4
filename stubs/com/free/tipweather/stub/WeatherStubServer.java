// Stand-in for the public weather web service (and the radar page and event collector the app
// talks to): a plain JDK HTTP server on loopback. Every answer is computed from the request and
// the cities in weather-cities.json beside this file: search by name, nearest city to a
// coordinate, current conditions, 5 days and the next N hours from now, with the unit fields
// in imperial and metric. Run it alone with: java ... com.free.tipweather.stub.WeatherStubServer [port]
package com.free.tipweather.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is built from one city's stored fields, with any key or language parameter ignored
 * and only metric read. Time fields such as LocalObservationDateTime, Date and DateTime hold epoch
 * seconds as text, where the public service sends ISO 8601 date-times with a zone offset.
 */
public class WeatherStubServer {
    public final List<JSONObject> cities;
    public final List<Object> collected = Collections.synchronizedList(new ArrayList<>());
    public HttpServer server;

    public WeatherStubServer() throws IOException {
        try (InputStream in = WeatherStubServer.class.getResourceAsStream("weather-cities.json")) {
            cities = JSON.parseArray(new String(readAll(in), StandardCharsets.UTF_8), JSONObject.class);
        }
    }

    /** Starts on loopback; port 0 takes a free one. */
    public WeatherStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        boolean metric = "true".equals(query.get("metric"));
        Object answer = null;
        Matcher m;
        if (path.equals("/locations/v1/cities/search") || path.equals("/locations/v1/cities/autocomplete")) {
            String q = query.getOrDefault("q", "").toLowerCase(Locale.ENGLISH);
            JSONArray found = new JSONArray();
            for (JSONObject city : cities) {
                String name = city.getString("name").toLowerCase(Locale.ENGLISH);
                if (!q.isEmpty() && (path.endsWith("search") ? name.contains(q) : name.startsWith(q))) found.add(location(city, false));
            }
            answer = found;
        } else if (path.equals("/locations/v1/cities/geoposition/search")) {
            String[] at = query.getOrDefault("q", "").split(",");
            // Any pair of numbers resolves to the nearest listed city by squared degree distance,
            // however far off, where the service resolves the place at that point.
            if (at.length == 2) answer = location(nearest(Double.parseDouble(at[0]), Double.parseDouble(at[1])), true);
        } else if ((m = Pattern.compile("/locations/v1/(\\w+)").matcher(path)).matches()) {
            JSONObject city = city(m.group(1));
            if (city != null) answer = location(city, true);
        } else if ((m = Pattern.compile("/currentconditions/v1/(\\w+)").matcher(path)).matches()) {
            JSONObject city = city(m.group(1));
            if (city != null) answer = new JSONArray(Collections.singletonList(current(city)));
        } else if ((m = Pattern.compile("/forecasts/v1/daily/(\\d+)day/(\\w+)").matcher(path)).matches()) {
            JSONObject city = city(m.group(2));
            // Any day count in the path is honoured, so 7day gives seven entries, where the
            // service accepts only its fixed lengths; hourly counts work the same way.
            if (city != null) answer = daily(city, Integer.parseInt(m.group(1)), metric);
        } else if ((m = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/(\\w+)").matcher(path)).matches()) {
            JSONObject city = city(m.group(2));
            if (city != null) answer = hourly(city, Integer.parseInt(m.group(1)), metric);
        } else if (path.equals("/radar")) {
            send(exchange, 200, "text/html", "<html><body><header>Radar</header><p>Radar at " + query.get("lat") + ", "
                    + query.get("lon") + "</p></body></html>");
            return;
        } else if (path.equals("/collect") && exchange.getRequestMethod().equals("POST")) {
            String decoded = new String(Base64.getDecoder().decode(readAll(exchange.getRequestBody())), StandardCharsets.UTF_8);
            JSONArray events = JSON.parseArray(decoded);
            collected.addAll(events);
            System.out.println("collector: " + events.size() + " events from " + exchange.getRequestHeaders().getFirst("id") + ": " + decoded);
            answer = new JSONObject();
        } else if (path.equals("/collect")) {
            answer = new JSONArray(new ArrayList<>(collected));
        }
        if (answer == null) {
            send(exchange, 404, "application/json", "{\"Code\":\"ServiceError\",\"Message\":\"Not found: " + path + "\"}");
        } else {
            send(exchange, 200, "application/json", JSON.toJSONString(answer));
        }
    }

    public JSONObject city(String key) {
        for (JSONObject city : cities) if (city.getString("key").equals(key)) return city;
        return null;
    }

    public JSONObject nearest(double lat, double lon) {
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JSONObject city : cities) {
            double dLat = city.getDoubleValue("lat") - lat, dLon = city.getDoubleValue("lon") - lon;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    public JSONObject location(JSONObject city, boolean full) {
        JSONObject info = new JSONObject(true);
        info.put("Version", 1);
        info.put("Key", city.getString("key"));
        info.put("Type", "City");
        info.put("Rank", 10);
        info.put("LocalizedName", city.getString("name"));
        info.put("AdministrativeArea", idName(city.getString("admin"), city.getString("adminName")));
        info.put("Country", idName(city.getString("country"), city.getString("countryName")));
        if (full) {
            info.put("EnglishName", city.getString("name"));
            JSONObject position = new JSONObject(true);
            position.put("Latitude", city.getDoubleValue("lat"));
            position.put("Longitude", city.getDoubleValue("lon"));
            info.put("GeoPosition", position);
        }
        return info;
    }

    public JSONObject current(JSONObject city) {
        JSONObject now = new JSONObject(true);
        now.put("LocalObservationDateTime", String.valueOf(System.currentTimeMillis() / 1000));
        now.put("EpochTime", System.currentTimeMillis() / 1000);
        now.put("WeatherText", city.getString("text"));
        now.put("WeatherIcon", city.getIntValue("icon"));
        now.put("IsDayTime", city.getIntValue("icon") < 33);
        now.put("HasPrecipitation", city.getDoubleValue("precipitation") > 0);
        now.put("Temperature", both(temperature(city.getDoubleValue("temperature"), false), temperature(city.getDoubleValue("temperature"), true)));
        now.put("RealFeelTemperature", both(temperature(city.getDoubleValue("realFeel"), false), temperature(city.getDoubleValue("realFeel"), true)));
        now.put("RelativeHumidity", city.getIntValue("humidity"));
        now.put("UVIndex", city.getIntValue("uv"));
        now.put("UVIndexText", city.getString("uvText"));
        double visibility = city.getDoubleValue("visibility");
        now.put("Visibility", both(amount(visibility, "mi", 2), amount(visibility * 1.609344, "km", 6)));
        double pressure = city.getDoubleValue("pressure");
        now.put("Pressure", both(amount(pressure, "inHg", 12), amount(pressure * 33.8639, "mb", 14)));
        JSONObject wind = new JSONObject(true);
        JSONObject direction = new JSONObject(true);
        direction.put("Degrees", city.getIntValue("windDeg"));
        direction.put("Localized", city.getString("windDir"));
        direction.put("English", city.getString("windDir"));
        wind.put("Direction", direction);
        wind.put("Speed", both(amount(city.getDoubleValue("wind"), "mi/h", 9), amount(city.getDoubleValue("wind") * 1.609344, "km/h", 7)));
        now.put("Wind", wind);
        JSONObject summary = new JSONObject(true);
        double rain = city.getDoubleValue("precipitation");
        summary.put("Past24Hours", both(amount(rain, "in", 1), amount(rain * 25.4, "mm", 3)));
        now.put("PrecipitationSummary", summary);
        return now;
    }

    public JSONObject daily(JSONObject city, int days, boolean metric) {
        JSONArray list = new JSONArray();
        long midnight = midnight();
        for (int i = 0; i < days; i++) {
            long day = midnight + i * 86400L;
            // Each day is a degree or two off the city's range, so the days differ.
            int shift = (i % 3) - 1;
            JSONObject forecast = new JSONObject(true);
            forecast.put("Date", String.valueOf(day));
            forecast.put("EpochDate", day);
            JSONObject sun = new JSONObject(true);
            // Sunrise is the server's local midnight plus 6 hours and sunset plus 18, each moved
            // one minute per degree of latitude (latitude 40 gives 06:40 and 17:20). They are the
            // same every day, rather than the service's real sun times.
            sun.put("EpochRise", day + 6 * 3600 + Math.round(Math.abs(city.getDoubleValue("lat"))) * 60);
            sun.put("EpochSet", day + 18 * 3600 - Math.round(Math.abs(city.getDoubleValue("lat"))) * 60);
            forecast.put("Sun", sun);
            JSONObject range = new JSONObject(true);
            range.put("Minimum", temperature(city.getDoubleValue("min") + shift, metric));
            range.put("Maximum", temperature(city.getDoubleValue("max") + shift, metric));
            forecast.put("Temperature", range);
            JSONObject half = new JSONObject(true);
            half.put("Icon", city.getIntValue("icon"));
            half.put("IconPhrase", city.getString("text"));
            half.put("HasPrecipitation", city.getDoubleValue("precipitation") > 0);
            half.put("TotalLiquid", metric ? amount(city.getDoubleValue("precipitation") * 25.4, "mm", 3) : amount(city.getDoubleValue("precipitation"), "in", 1));
            forecast.put("Day", half);
            // Night reuses the Day object, so both halves match, while the service gives each half
            // its own icon, phrase and amounts.
            forecast.put("Night", half);
            JSONObject air = new JSONObject(true);
            air.put("Name", "AirQuality");
            air.put("Category", city.getString("air"));
            // AirAndPollen holds a single AirQuality entry with a fixed CategoryValue and Value
            // whatever the Category text, where the service lists several categories.
            air.put("CategoryValue", 1);
            air.put("Value", 0);
            forecast.put("AirAndPollen", new JSONArray(Collections.singletonList(air)));
            list.add(forecast);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("DailyForecasts", list);
        return answer;
    }

    public JSONArray hourly(JSONObject city, int hours, boolean metric) {
        JSONArray list = new JSONArray();
        long nextHour = (System.currentTimeMillis() / 3600000L + 1) * 3600L;
        for (int i = 0; i < hours; i++) {
            long time = nextHour + i * 3600L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000L);
            // Warmest at 15:00, coolest at 03:00, within the city's range.
            double mid = (city.getDoubleValue("min") + city.getDoubleValue("max")) / 2, half = (city.getDoubleValue("max") - city.getDoubleValue("min")) / 2;
            // Hourly values follow a cosine over the stored range instead of a real forecast; with
            // min 50 and max 70, 09:00 gives cos(-π/2) = 0, so 60.
            double f = mid + half * Math.cos((calendar.get(Calendar.HOUR_OF_DAY) - 15) * Math.PI / 12);
            JSONObject hour = new JSONObject(true);
            hour.put("DateTime", String.valueOf(time));
            hour.put("EpochDateTime", time);
            hour.put("WeatherIcon", city.getIntValue("icon"));
            hour.put("IconPhrase", city.getString("text"));
            hour.put("Temperature", temperature(Math.round(f), metric));
            JSONObject wind = new JSONObject(true);
            wind.put("Speed", metric ? amount(city.getDoubleValue("wind") * 1.609344, "km/h", 7) : amount(city.getDoubleValue("wind"), "mi/h", 9));
            hour.put("Wind", wind);
            hour.put("TotalLiquid", metric ? amount(city.getDoubleValue("precipitation") / 24 * 25.4, "mm", 3) : amount(city.getDoubleValue("precipitation") / 24, "in", 1));
            list.add(hour);
        }
        return list;
    }

    public static JSONObject temperature(double fahrenheit, boolean metric) {
        return metric ? amount((fahrenheit - 32) * 5 / 9, "C", 17) : amount(fahrenheit, "F", 18);
    }

    public static JSONObject amount(double value, String unit, int unitType) {
        JSONObject amount = new JSONObject(true);
        amount.put("Value", Math.round(value * 10) / 10.0);
        amount.put("Unit", unit);
        amount.put("UnitType", unitType);
        return amount;
    }

    public static JSONObject both(JSONObject imperial, JSONObject metric) {
        JSONObject both = new JSONObject(true);
        both.put("Imperial", imperial);
        both.put("Metric", metric);
        return both;
    }

    public static JSONObject idName(String id, String name) {
        JSONObject object = new JSONObject(true);
        object.put("ID", id);
        object.put("LocalizedName", name);
        return object;
    }

    public static long midnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    public static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    public static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        WeatherStubServer server = new WeatherStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("weather stub at " + server.baseUrl());
    }
}
