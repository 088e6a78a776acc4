// Stand-in for the analytics/sign-in SDK (not rebuilt): an app's fetched settings.
package com.facebook.internal;

public class FetchedAppSettings {
    public int sessionTimeoutSeconds;

    /**
     * Holds only the session timeout, while the SDK's settings object carries many more fields.
     */
    public FetchedAppSettings(int sessionTimeoutSeconds) {
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
    }

    /** The session timeout in seconds. */
    public int getSessionTimeoutInSeconds() {
        return sessionTimeoutSeconds;
    }
}
