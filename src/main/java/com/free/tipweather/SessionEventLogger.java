/*
 * Builds JSON parameters holding the activity and app id and logs them through Analytics. The
 * session-end event also adds the session id, the interruption count and the length.
 */
package com.free.tipweather;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records session starts and ends as analytics events.
 */
public class SessionEventLogger {

    public static void logSessionStart(String activityName, String source, String appId, Context context) {
        Analytics.logEvent("Session Start", params(activityName, appId));
    }

    public static void logSessionEnd(String activityName, AppSession session, String appId) {
        JSONObject params = params(activityName, appId);
        try {
            params.put("session_id", session.getSessionId().toString());
            params.put("interruptions", session.getInterruptionCount());
            // Without a last event time, the length falls back to start minus start, which is 0.
            long last = session.getLastEventTime() == null ? session.getStartTime() : session.getLastEventTime();
            // Converts milliseconds to whole seconds by truncation, so 90500 ms gives 90.
            params.put("length_seconds", (last - session.getStartTime()) / 1000);
        } catch (JSONException e) {
            // A failed put only prints the stack trace, and the event is still logged with the
            // keys added so far.
            e.printStackTrace();
        }
        Analytics.logEvent("Session End", params);
    }

    public static JSONObject params(String activityName, String appId) {
        JSONObject params = new JSONObject();
        try {
            params.put("activity", activityName);
            params.put("app_id", appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
