/*
 * Holds a fixed namespace string, set statically and read through a synchronized getter.
 */
package com.free.tipweather;

public final class CacheNamespace {
    public static String namespace;

    static {
        namespace = "goog.exo.core";
    }

    public static synchronized String getNamespace() {
        return namespace;
    }
}
