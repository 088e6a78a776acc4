/*
 * Wraps each event with its name, the current time in milliseconds and its params, then appends it
 * as one line to the cache.
 */
package com.free.tipweather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records analytics events: one JSON object a line in the event cache, which EventCacheUploader
 * sends on the next start.
 */
public class Analytics {

    public static void logEvent(String name) {
        logEvent(name, new JSONObject());
    }

    public static void logEvent(String name, JSONObject params) {
        try {
            JSONObject event = new JSONObject();
            event.put("name", name);
            event.put("time", System.currentTimeMillis());
            event.put("params", params);
            EventCacheStore.getInstance().append(NewWeatherApp.getContext(), event.toString());
            // Runs only after the append has returned, so addPending follows every stored event.
            SettingsManager.getInstance().addPending();
        } catch (JSONException e) {
            // A failed put drops the event; nothing is appended or counted.
            e.printStackTrace();
        }
    }
}
