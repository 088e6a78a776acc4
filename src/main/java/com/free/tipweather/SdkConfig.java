/*
 * Returns the application id held by SessionTracker.
 */
package com.free.tipweather;

public class SdkConfig {

    public static String getApplicationId() {
        return SessionTracker.getAppId();
    }
}
