package com.free.tipweather;

/**
 * The result of a track selection.
 */
public final class TrackSelectionResult {
}
