/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.free.tipweather;

public interface TrackingMarker {
}
