/*
 * Singleton counter of pending events; its synchronized methods keep increments and resets from
 * interleaving across threads.
 */
package com.free.tipweather;

/**
 * Counts the events recorded since the last upload.
 */
public class SettingsManager {
    public static SettingsManager instance;
    public int pending;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) instance = new SettingsManager();
        return instance;
    }

    public synchronized void addPending() {
        pending++;
    }

    public synchronized void clearPending() {
        pending = 0;
    }
}
