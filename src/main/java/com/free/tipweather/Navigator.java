/*
 * Launches an activity by class; start and open both go through startWithFlag, and start never
 * asks for clear-top.
 */
package com.free.tipweather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens.
 */
public class Navigator {

    public static void start(Context context, Class<?> cls) {
        startWithFlag(context, cls, false);
    }

    /**
     * clearTop brings an existing instance of the screen to the front and closes those above it.
     */
    public static void open(Context context, Class<?> cls, boolean clearTop) {
        startWithFlag(context, cls, clearTop);
    }

    public static void startWithFlag(Context context, Class<?> cls, boolean clearTop) {
        Intent intent = new Intent(context, cls);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a context that is not an activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
