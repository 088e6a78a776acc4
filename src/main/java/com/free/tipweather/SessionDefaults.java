/*
 * Supplies a fixed session timeout of 60 seconds from one static method.
 */
package com.free.tipweather;

public class SessionDefaults {

    /**
     * A session ends after this many seconds with no screen resumed.
     */
    public static int getDefaultTimeoutSeconds() {
        return 60;
    }
}
