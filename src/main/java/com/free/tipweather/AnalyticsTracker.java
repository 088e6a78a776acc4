/*
 * One lazily made shared instance; an opened ad logs an event whose name ends with its placement
 * id.
 */
package com.free.tipweather;

/**
 * Ad analytics.
 */
public class AnalyticsTracker {
    public static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    public void trackAdOpened(String placementId) {
        // A location ad logs "Ad Opened placement-600006".
        Analytics.logEvent("Ad Opened " + placementId);
    }
}
