/*
 * Carries the city shown on page 0 to subscribers; getLocality returns that same city object.
 */
package com.free.tipweather;

/**
 * The city page 0 shows when it is not located (auto location off, or locating failed).
 */
public class CitySelectedEvent {
    public City city;

    public CitySelectedEvent(City city) {
        this.city = city;
    }

    public City getLocality() {
        return city;
    }
}
