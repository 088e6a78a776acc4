// Stand-in for the analytics/sign-in SDK (not rebuilt): feature checks. Without fetched settings
// every feature is off, and the callback is told so at once.
package com.facebook.internal;

public class FeatureManager {

    public enum Feature {
        CodelessEvents
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static void checkFeature(Feature feature, Callback callback) {
        // Ignores the feature and answers false at once, unlike the SDK, which answers from
        // fetched gatekeepers.
        callback.onCompleted(false);
    }
}
