/*
 * Holds the LocalityInfo found when the device was located and hands the same object back through
 * getLocality.
 */
package com.free.tipweather;

/**
 * The device was located: the locality the weather service found for it.
 */
public class CityUpdateEvent {
    public LocalityInfo locality;

    public CityUpdateEvent(LocalityInfo locality) {
        this.locality = locality;
    }

    public LocalityInfo getLocality() {
        return locality;
    }
}
