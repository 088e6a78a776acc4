/*
 * Keeps the latest conditions of the current city in a static field and asks the app's own
 * receivers to redraw with them.
 */
package com.free.tipweather;

import android.content.Context;
import android.content.Intent;

/**
 * The current city's current conditions, which the notification shows.
 */
public class AppState {
    public static CurrentConditions currentConditions;

    /**
     * Keeps the conditions when they are the current city's and tells the notification.
     */
    public static void onConditions(Context context, String key, CurrentConditions conditions) {
        City city = LocationStore.getCurrentCity();
        // Conditions for any other city, or when no city is current, leave the field unchanged and
        // send nothing.
        if (context == null || city == null || key == null || !key.equals(city.getKey())) return;
        currentConditions = conditions;
        // setPackage limits the broadcast to this app.
        context.sendBroadcast(new Intent(context.getPackageName() + ".REFRESH_WEATHER").setPackage(context.getPackageName()));
    }
}
