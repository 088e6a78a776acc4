/*
 * Static wrappers over one private SharedPreferences file reached through the application context,
 * so NewWeatherApp.onCreate must have run first. Writes use apply, which updates memory at once
 * and saves to disk asynchronously.
 */
package com.free.tipweather;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's integer settings (units, tips, push, auto location, VIP_SHOW), kept in one
 * SharedPreferences file. A missing key reads as the default the caller passes.
 */
public class Prefs {
    public static final String FILE = "tip_weather";

    public static SharedPreferences preferences() {
        return NewWeatherApp.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
