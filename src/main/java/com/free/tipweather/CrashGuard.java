/*
 * Marks each object whose task threw, and callers ask before running that task again. A marked
 * object stays marked until it is garbage collected.
 */
package com.free.tipweather;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a task that once threw from running again, and logs what it threw.
 */
public class CrashGuard {
    /**
     * Weak keys let a marked object be collected. The synchronized wrapper lets tasks on several
     * threads mark and check objects.
     */
    public static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isObjectCrashing(Object object) {
        return crashing.contains(object);
    }

    public static void handleThrowable(Throwable throwable, Object object) {
        crashing.add(object);
        Log.e("CrashGuard", "task failed", throwable);
    }
}
