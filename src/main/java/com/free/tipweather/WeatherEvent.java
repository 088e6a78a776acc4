/*
 * A plain holder whose four public fields are set in the constructor and read back through
 * getters; the temperature arrives already formatted, for example "77°F".
 */
package com.free.tipweather;

/**
 * A page's current weather for the header: the temperature text in the unit set, the weather
 * text, the icon code and the past 24 hours' precipitation (which picks the icon).
 */
public class WeatherEvent {
    public String temperature;
    public String description;
    public int weatherIcon;
    /**
     * Passed along with the icon code because WeatherFormatter turns cloud codes into rain when
     * this is above zero.
     */
    public double precipitation;

    public WeatherEvent(String temperature, String description, int weatherIcon, double precipitation) {
        this.temperature = temperature;
        this.description = description;
        this.weatherIcon = weatherIcon;
        this.precipitation = precipitation;
    }

    public String getTemperature() { return temperature; }

    public String getDescription() { return description; }

    public int getWeatherIcon() { return weatherIcon; }

    public double getPrecipitation() { return precipitation; }
}
