/*
 * Throws IllegalStateException when the calling thread's looper is not the main looper, including
 * on threads that have no looper.
 */
package com.free.tipweather;

import android.os.Looper;

public class ThreadChecker {

    public static void assertIsMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
