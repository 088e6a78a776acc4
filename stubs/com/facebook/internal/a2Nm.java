// Stand-in for the analytics/sign-in SDK (not rebuilt): its logger.
package com.facebook.internal;

import android.util.Log;

import com.free.tipweather.LogBehavior;

public class a2Nm {

    public static void R3(LogBehavior behavior, String tag, String message) {
        Log.d(tag, behavior + ": " + message);
    }
}
