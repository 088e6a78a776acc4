// Stand-in for the analytics/sign-in SDK (not rebuilt): its logger.
package com.facebook.internal;

import android.util.Log;

import com.facebook.LoggingBehavior;

/**
 * Writes every call at debug level with the behavior before the message, while the SDK logs only
 * behaviors that are enabled.
 */
public class Logger {

    public static void log(LoggingBehavior behavior, String tag, String message) {
        Log.d(tag, behavior + ": " + message);
    }
}
