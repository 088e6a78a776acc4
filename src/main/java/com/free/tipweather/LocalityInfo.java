/*
 * Adds fastjson mappings for EnglishName and GeoPosition on top of the fields LocationInfo already
 * holds. When GeoPosition is absent from the JSON, getGeoposition returns null. Coordinates
 * missing inside it read as 0.0.
 */
package com.free.tipweather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A location as the geoposition search and the by-key lookup give it: a search result with its
 * English name and coordinates.
 */
public class LocalityInfo extends LocationInfo {
    @JSONField(name = "EnglishName")
    public String englishName;

    @JSONField(name = "GeoPosition")
    public GeoPosition geoPosition;

    public String getEnglishname() {
        return englishName;
    }

    public GeoPosition getGeoposition() {
        return geoPosition;
    }

    public static class GeoPosition {
        @JSONField(name = "Latitude")
        public double latitude;

        @JSONField(name = "Longitude")
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
