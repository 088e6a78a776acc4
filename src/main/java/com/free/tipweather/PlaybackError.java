package com.free.tipweather;

/**
 * An error that stopped playback.
 */
public final class PlaybackError extends Exception {
}
