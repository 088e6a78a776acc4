/*
 * Counts activity resumes in a static int shared across the process.
 */
package com.free.tipweather;

import android.app.Activity;

/**
 * Counts the screens resumed.
 */
public class SuggestedEventsTracker {
    public static volatile int resumedCount;

    public static void onActivityResumed(Activity activity) {
        resumedCount++;
    }
}
