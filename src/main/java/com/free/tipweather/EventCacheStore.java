/*
 * Appends event lines to a file under the app's files directory and deletes that file to clear the
 * cache. One lazily created instance is shared. Its locking keeps an append and a clear from
 * overlapping.
 */
package com.free.tipweather;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The event cache file in the app's storage: events/events.log, one event a line.
 */
public class EventCacheStore {
    public static EventCacheStore instance;

    public static synchronized EventCacheStore getInstance() {
        if (instance == null) instance = new EventCacheStore();
        return instance;
    }

    public File directory(Context context) {
        return new File(context.getFilesDir(), "events");
    }

    public void ensureDirectory() {
        directory(NewWeatherApp.getContext()).mkdirs();
    }

    public String getCacheFilePath(Context context) {
        return new File(directory(context), "events.log").getPath();
    }

    public synchronized void append(Context context, String line) {
        ensureDirectory();
        try (FileWriter writer = new FileWriter(getCacheFilePath(context), true)) {
            // A line that itself contains a newline becomes two entries in the file.
            writer.write(line + "\n");
        } catch (IOException e) {
            // A failed write is only printed, and the line is lost without the caller being told.
            e.printStackTrace();
        }
    }

    public synchronized void clearCache(Context context) {
        // The next append creates the file again, along with its directory if needed.
        new File(getCacheFilePath(context)).delete();
    }
}
