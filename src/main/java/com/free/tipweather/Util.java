/*
 * Static helpers with no state; binarySearchFloor needs its array sorted in ascending order.
 */
package com.free.tipweather;

import android.os.Build;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Small helpers: the API level, null-safe equality and a floor search in a sorted array.
 */
public final class Util {
    /** The device's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The index of the last element below the value (or equal to it, when inclusive) in a sorted
     * array; -1 when there is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // binarySearch returns -(insertion point) - 1, so this yields insertion point - 1: in
            // {10, 20, 30}, 25 gives -3 and then 1, while 5 gives -1, which stayInBounds raises to
            // 0.
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) index++;
            if (!inclusive) {
                while (index >= 0 && array[index] == value) index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
