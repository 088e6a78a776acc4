package com.free.tipweather;

import java.util.HashSet;

public final class CacheNamespace {
    public static String namespace;

    static {
        new HashSet<>();
        namespace = "goog.exo.core";
    }

    /**
     * Returns the value set in the static block unless other code has reassigned the public field.
     */
    public static synchronized String getNamespace() {
        return namespace;
    }
}
