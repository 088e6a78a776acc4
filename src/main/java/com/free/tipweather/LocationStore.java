/*
 * Keeps two separate preference entries as JSON: the list of chosen cities and the single located
 * city. Every list change reads the whole list, edits it and writes it all back. getCurrentCity
 * prefers the located city while auto location is on and otherwise falls back to the newest stored
 * city.
 */
package com.free.tipweather;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored cities (newest first) and, apart from them, the located city, kept as JSON in the
 * app's preferences across starts.
 */
public class LocationStore {
    public static final String CITIES = "CITIES";
    public static final String LOCATED_CITY = "LOCATED_CITY";

    /**
     * The stored cities, or null when there are none.
     */
    public static List<City> getCities() {
        String json = Prefs.preferences().getString(CITIES, null);
        List<City> cities = json == null ? null : JSON.parseArray(json, City.class);
        // An empty stored list also gives null, so callers need check only for null.
        return cities == null || cities.isEmpty() ? null : cities;
    }

    public static void saveCities(List<City> cities) {
        Prefs.preferences().edit().putString(CITIES, JSON.toJSONString(cities)).apply();
    }

    public static City getDefaultCity() {
        List<City> cities = getCities();
        // Index 0 is the newest city, since addCity inserts at the front.
        return cities == null ? null : cities.get(0);
    }

    /**
     * The located city while auto location is on and the device was located, else the default
     * city.
     */
    public static City getCurrentCity() {
        String json = Prefs.preferences().getString(LOCATED_CITY, null);
        // AUTO_LOCATION counts as on when it was never set, because the default passed is 1.
        if (json != null && Prefs.getInt("AUTO_LOCATION", 1) == 1) {
            return JSON.parseObject(json, City.class);
        }
        return getDefaultCity();
    }

    public static void addCity(City city) {
        List<City> cities = getCities();
        if (cities == null) cities = new ArrayList<>();
        cities.add(0, city);
        saveCities(cities);
    }

    /**
     * Expects stored cities and an index in range; with none stored, getCities gives null. The
     * same holds for remove and swap.
     */
    public static void update(int index, City city) {
        List<City> cities = getCities();
        cities.set(index, city);
        saveCities(cities);
    }

    public static void remove(int index) {
        List<City> cities = getCities();
        cities.remove(index);
        saveCities(cities);
    }

    public static void swap(int from, int to) {
        List<City> cities = getCities();
        Collections.swap(cities, from, to);
        saveCities(cities);
    }

    /**
     * Returns the first city whose key equals key, or -1. Cities without a key never match, and
     * neither does a null key.
     */
    public static int indexOf(String key, List<City> cities) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getKey() != null && cities.get(i).getKey().equals(key)) return i;
        }
        return -1;
    }

    /**
     * Keeps the located city.
     */
    public static void save(String key, String name, String adminArea, String country) {
        City city = new City();
        city.setKey(key);
        city.setName(name);
        city.setAdminArea(adminArea);
        city.setCountry(country);
        city.setCurrentLocation(true);
        // Overwrites any earlier located city and leaves the stored list unchanged.
        Prefs.preferences().edit().putString(LOCATED_CITY, JSON.toJSONString(city)).apply();
    }

    /**
     * The hourly strip's wind reading in the unit set; a negative reading (no data yet) shows as
     * "--".
     */
    public static String formatTemperature(Context context, double windSpeed) {
        if (windSpeed < 0) return "--";
        // A one-element array lets the lambda hand its text out; the method returns whatever the
        // callback stored by the time formatSpeed returns.
        String[] text = new String[1];
        UnitConverter.formatSpeed(windSpeed, speed -> text[0] = speed);
        return text[0];
    }
}
