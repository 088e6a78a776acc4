/*
 * Keeps a weak reference to the activity last resumed while tracking is enabled. It drops that
 * reference when the activity pauses or is destroyed, or when tracking is disabled. All state is
 * static, so one tracker serves the whole process.
 */
package com.free.tipweather;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Follows the resumed screen while codeless events are on.
 */
public class CodelessTracker {
    public static volatile boolean enabled;
    /**
     * Weak, so holding the tracked screen never keeps a finished activity in memory.
     */
    public static WeakReference<Activity> trackedActivity;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
        trackedActivity = null;
    }

    public static void onActivityResumed(Activity activity) {
        if (enabled) trackedActivity = new WeakReference<>(activity);
    }

    public static void onActivityPaused(Activity activity) {
        // Compares by identity, so a late pause of an older activity does not clear a newer one
        // that has already resumed.
        if (trackedActivity != null && trackedActivity.get() == activity) trackedActivity = null;
    }

    public static void onActivityDestroyed(Activity activity) {
        onActivityPaused(activity);
    }
}
