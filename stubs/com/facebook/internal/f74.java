// Stand-in for the analytics/sign-in SDK (not rebuilt): feature checks. Without fetched settings
// every feature is off, and the callback is told so at once.
package com.facebook.internal;

public class f74 {

    public enum xPPn {
        CodelessEvents
    }

    public interface OGt {
        void R3(boolean enabled);
    }

    public static void R3(xPPn feature, OGt callback) {
        callback.R3(false);
    }
}
