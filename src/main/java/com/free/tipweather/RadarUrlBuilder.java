/*
 * Builds a radar page URL from the base plus lat and lon query values at four decimals with an
 * English locale, so 51.5 becomes 51.5000 with a dot.
 */
package com.free.tipweather;

import java.util.Locale;

/**
 * The radar page for a coordinate; the system property tipweather.radar.url sets another base.
 */
public class RadarUrlBuilder {
    public static String baseUrl = System.getProperty("tipweather.radar.url", "https://www.accuweather.com/en/radar");

    public static String build(double latitude, double longitude) {
        return String.format(Locale.ENGLISH, "%s?lat=%.4f&lon=%.4f", baseUrl, latitude, longitude);
    }
}
