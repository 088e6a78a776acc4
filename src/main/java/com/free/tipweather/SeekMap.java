/*
 * Seek lookup for a stream: whether seeking works, the duration in microseconds, and time-to-byte
 * mapping.
 */
package com.free.tipweather;

/**
 * Maps a time in a stream to the byte position to read from.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    long getPosition(long timeUs);
}
