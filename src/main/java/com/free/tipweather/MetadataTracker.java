/*
 * Keeps the class name of the last resumed activity in a volatile static field, so any thread
 * reads the latest value.
 */
package com.free.tipweather;

import android.app.Activity;

/**
 * Remembers the screen last resumed.
 */
public class MetadataTracker {
    public static volatile String lastActivity;

    public static void onActivityResumed(Activity activity) {
        lastActivity = activity.getClass().getName();
    }
}
