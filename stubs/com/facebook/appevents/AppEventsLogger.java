// Stand-in for the analytics/sign-in SDK (not rebuilt): called when a screen stops. The app's own
// Analytics writes every event at once, so nothing is left to persist here.
package com.facebook.appevents;

public class AppEventsLogger {

    /**
     * Empty in this stub; the Facebook SDK's onContextStop persists pending app events.
     */
    public static void onContextStop() {
    }
}
