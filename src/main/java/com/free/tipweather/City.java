/*
 * A plain mutable holder; CityAdapter reads it for a row and AppState matches incoming conditions
 * to the current city by key.
 */
package com.free.tipweather;

/**
 * A stored city and its last weather. Temperature and precipitation are imperial readings, as the
 * weather service gives them.
 */
public class City {
    /**
     * AppState compares this with the key that conditions arrive with.
     */
    public String key;
    public String name;
    public String adminArea;
    public String country;
    public boolean currentLocation;
    /**
     * Shown through UnitConverter.formatTemperature.
     */
    public double temperature;
    /**
     * Stays null until weather is stored; CityAdapter then shows no weather for the row.
     */
    public String weatherText;
    /**
     * Passed with precipitation and text to WeatherFormatter.describeWeather to choose the row
     * icon.
     */
    public int weatherIcon;
    public double precipitation;

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAdminArea() { return adminArea; }

    public void setAdminArea(String adminArea) { this.adminArea = adminArea; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public boolean isCurrentLocation() { return currentLocation; }

    public void setCurrentLocation(boolean currentLocation) { this.currentLocation = currentLocation; }

    public double getTemperature() { return temperature; }

    public void setTemperature(double temperature) { this.temperature = temperature; }

    public String getWeatherText() { return weatherText; }

    public void setWeatherText(String weatherText) { this.weatherText = weatherText; }

    public int getWeatherIcon() { return weatherIcon; }

    public void setWeatherIcon(int weatherIcon) { this.weatherIcon = weatherIcon; }

    public double getPrecipitation() { return precipitation; }

    public void setPrecipitation(double precipitation) { this.precipitation = precipitation; }
}
