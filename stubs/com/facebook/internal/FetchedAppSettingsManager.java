// Stand-in for the analytics/sign-in SDK (not rebuilt): app settings lookup. No settings are ever
// fetched, so there are none for any app id and the default session timeout holds.
package com.facebook.internal;

/**
 * Always gives null here, while the SDK returns settings cached by an earlier fetch.
 */
public class FetchedAppSettingsManager {

    public static FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        return null;
    }
}
