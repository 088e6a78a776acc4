/*
 * Reads the id stored under DEVICE_ID and, on the first call only, creates a random UUID string
 * and stores it.
 */
package com.free.tipweather;

import java.util.UUID;

/**
 * A random id made once for this install and kept in the preferences.
 */
public class DeviceIdProvider {

    public static String getDeviceId() {
        String id = Prefs.preferences().getString("DEVICE_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background but updates the in-memory preferences at once, so the
            // next call reads the same id.
            Prefs.preferences().edit().putString("DEVICE_ID", id).apply();
        }
        return id;
    }
}
