/*
 * Queues a runnable on the main looper; even when called from the main thread, the runnable runs
 * later, not at once.
 */
package com.free.tipweather;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
