/*
 * Logs a Time Spent event to Analytics with the activity name and whole seconds; a JSON error only
 * prints, and the event is still logged.
 */
package com.free.tipweather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the time spent on a screen between its resume and pause.
 */
public class TimeSpentLogger {

    public static void logTimeSpent(String activityName, long seconds) {
        JSONObject params = new JSONObject();
        try {
            params.put("activity", activityName);
            params.put("seconds", seconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.logEvent("Time Spent", params);
    }
}
