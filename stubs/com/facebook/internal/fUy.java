// Stand-in for the analytics/sign-in SDK (not rebuilt): an app's fetched settings.
package com.facebook.internal;

public class fUy {
    public int sessionTimeoutSeconds;

    public fUy(int sessionTimeoutSeconds) {
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
    }

    /** The session timeout in seconds. */
    public int n5T() {
        return sessionTimeoutSeconds;
    }
}
