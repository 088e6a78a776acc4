/*
 * A session lives in memory until save writes its four values under SESSION_ keys; loadSaved
 * rebuilds it from them and clearSaved removes them, after which loadSaved returns null.
 */
package com.free.tipweather;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An app session: its id, start and last-event times and how often it was interrupted, saved in
 * the preferences so that it continues across starts.
 */
public class AppSession {
    public static final String PREFIX = "SESSION_";

    public UUID sessionId;
    public long startTime;
    public Long lastEventTime;
    /**
     * Starts at zero and is written only by the next save call.
     */
    public int interruptionCount;

    public AppSession(long startTime, Long lastEventTime) {
        // Each new session gets a fresh random id.
        this(startTime, lastEventTime, UUID.randomUUID());
    }

    public AppSession(long startTime, Long lastEventTime, UUID sessionId) {
        this.startTime = startTime;
        this.lastEventTime = lastEventTime;
        this.sessionId = sessionId;
    }

    public UUID getSessionId() { return sessionId; }

    public long getStartTime() { return startTime; }

    public Long getLastEventTime() { return lastEventTime; }

    public void setLastEventTime(long lastEventTime) { this.lastEventTime = lastEventTime; }

    public int getInterruptionCount() { return interruptionCount; }

    public void incrementInterruptionCount() { interruptionCount++; }

    public void save() {
        // A null last-event time is stored as 0; commit writes synchronously, so a loadSaved right
        // after sees these values.
        Prefs.preferences().edit()
                .putString(PREFIX + "ID", sessionId.toString())
                .putLong(PREFIX + "START", startTime)
                .putLong(PREFIX + "LAST", lastEventTime == null ? 0 : lastEventTime)
                .putInt(PREFIX + "INTERRUPTIONS", interruptionCount)
                .commit();
    }

    /**
     * The saved session, or null when none is saved.
     */
    public static AppSession loadSaved() {
        SharedPreferences preferences = Prefs.preferences();
        String id = preferences.getString(PREFIX + "ID", null);
        // The id key alone decides whether a session exists.
        if (id == null) return null;
        long last = preferences.getLong(PREFIX + "LAST", 0);
        // 0 reads back as null, so a saved last-event time of exactly 0 also comes back as null.
        AppSession session = new AppSession(preferences.getLong(PREFIX + "START", 0), last == 0 ? null : last, UUID.fromString(id));
        // The constructor leaves the count at zero, so it is restored after construction.
        session.interruptionCount = preferences.getInt(PREFIX + "INTERRUPTIONS", 0);
        return session;
    }

    public static void clearSaved() {
        Prefs.preferences().edit().remove(PREFIX + "ID").remove(PREFIX + "START")
                .remove(PREFIX + "LAST").remove(PREFIX + "INTERRUPTIONS").commit();
    }
}
