/*
 * Two-step seek contract: call startSeek with the target first, then getPosition reports the
 * position through the holder.
 */
package com.free.tipweather;

/**
 * Makes a stream's seek map and handles a seek: startSeek picks the target, and getPosition then
 * reports it once.
 */
public interface SeekMapProvider {
    SeekMap createSeekMap();

    void startSeek(long position);

    long getPosition(PositionHolder positionHolder);
}
