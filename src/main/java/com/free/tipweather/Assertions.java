/*
 * Throws unchecked exceptions with no message when a check fails; checkNotNull returns its
 * argument, so it can wrap an expression inline.
 */
package com.free.tipweather;

import androidx.annotation.Nullable;

/**
 * Argument, state and null checks.
 */
public final class Assertions {

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
