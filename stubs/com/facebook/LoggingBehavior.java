// Stand-in for the analytics/sign-in SDK (not rebuilt): what a log line is about.
package com.facebook;

public enum LoggingBehavior {
    /**
     * Only APP_EVENTS exists here; the Facebook SDK's enum has more values, such as REQUESTS.
     */
    APP_EVENTS
}
