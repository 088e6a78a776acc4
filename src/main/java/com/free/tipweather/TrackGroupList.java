/*
 * A shared EMPTY instance stands for a source offering no track groups.
 */
package com.free.tipweather;

/**
 * The track groups a source offers.
 */
public final class TrackGroupList {
    public static final TrackGroupList EMPTY = new TrackGroupList();
}
