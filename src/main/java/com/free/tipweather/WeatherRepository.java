/*
 * Sends GET requests to the weather service and parses the JSON answers into model objects. Each
 * fetch method builds a path and a parser and passes both to get. get reads on the shared pool,
 * parses the body there and posts the result to the main looper. Any exception along the way,
 * whether from the network, the HTTP status or the parser, is posted to onError instead. locate
 * first finds a last known device position and then asks the service for the locality there.
 */
package com.free.tipweather;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the weather service. Requests run in the background; every answer, data or error,
 * reaches its callback on the main thread. Readings are asked for in imperial units.
 */
public class WeatherRepository {

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(Exception e);
    }

    public interface Parser<T> {
        T parse(String body);
    }

    /**
     * The service's base address; the system property tipweather.weather.url sets another one.
     */
    public static String baseUrl = System.getProperty("tipweather.weather.url", "https://dataservice.accuweather.com/");
    /**
     * A cached pool starts threads as needed, so several fetches for one page run at the same time
     * and may answer in any order.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The device's last known location, then the service's locality for it.
     */
    public static void locate(Context context, Callback<LocalityInfo> callback) {
        Location location = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The first provider with a last known location wins; no fresh fix is requested, so a
            // device with no last known location gets the "No device location" error.
            for (String provider : manager.getAllProviders()) {
                location = manager.getLastKnownLocation(provider);
                if (location != null) break;
            }
        } catch (SecurityException e) {
            // Reading locations without permission throws SecurityException, which is posted as an
            // error rather than thrown to the caller.
            deliverError(callback, e);
            return;
        }
        if (location == null) {
            deliverError(callback, new IOException("No device location"));
            return;
        }
        get("locations/v1/cities/geoposition/search?q=" + location.getLatitude() + "," + location.getLongitude(),
                body -> JSON.parseObject(body, LocalityInfo.class), callback);
    }

    public static void fetchLocation(String key, Callback<LocalityInfo> callback) {
        get("locations/v1/" + key + "?details=true", body -> JSON.parseObject(body, LocalityInfo.class), callback);
    }

    /**
     * The service answers with an array and only its first element is kept; an empty array makes
     * get(0) throw, and get posts that as onError.
     */
    public static void fetchCurrent(String key, Callback<CurrentConditions> callback) {
        get("currentconditions/v1/" + key + "?details=true",
                body -> JSON.parseArray(body, CurrentConditions.class).get(0), callback);
    }

    public static void fetchDaily(String key, Callback<List<DailyForecast>> callback) {
        get("forecasts/v1/daily/5day/" + key + "?details=true&metric=false",
                body -> JSON.parseObject(body).getJSONArray("DailyForecasts").toJavaList(DailyForecast.class), callback);
    }

    public static void fetchHourly(String key, Callback<List<HourlyForecast>> callback) {
        get("forecasts/v1/hourly/24hour/" + key + "?details=true&metric=false",
                body -> JSON.parseArray(body, HourlyForecast.class), callback);
    }

    public static void searchLocations(String query, Callback<List<LocationInfo>> callback) {
        get("locations/v1/cities/search?q=" + Uri.encode(query), body -> JSON.parseArray(body, LocationInfo.class), callback);
    }

    public static <T> void get(String path, Parser<T> parser, Callback<T> callback) {
        executor.execute(() -> {
            try {
                // baseUrl is read here on the worker thread, so a change to it applies to every
                // request that has not yet run.
                T data = parser.parse(read(baseUrl + path));
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(data));
            } catch (Exception e) {
                deliverError(callback, e);
            }
        });
    }

    public static void deliverError(Callback<?> callback, Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
    }

    public static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // The bytes are gathered first and decoded once at the end, so a UTF-8 character split
        // across two 8 KB reads still decodes whole.
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    public static String read(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200, including other 2xx codes, becomes an IOException naming
            // the code and the address.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            // Runs on both the error path and the success path, after try-with-resources has
            // already closed the stream.
            connection.disconnect();
        }
    }
}
