/*
 * Reduces a service icon code, a precipitation amount and a weather text to one of seven
 * categories, then maps that category to a drawable or an animation asset path. describeWeather
 * and iconKey both go through category, so the icon and the animation always agree.
 */
package com.free.tipweather;

import com.free.tipweather.forecast.R;

import java.util.Locale;

/**
 * Picks the icon and the animation for a weather icon code of the service (1-32 day, 33-44
 * night), refined by the precipitation and the weather text.
 */
public class WeatherFormatter {

    public static boolean isNight(int iconCode) {
        return iconCode >= 33 && iconCode <= 44;
    }

    /**
     * One of sunny, night, cloudy, fog, rain, snow, storm.
     */
    public static String category(int iconCode, double precipitation, String text) {
        String lower = text == null ? "" : text.toLowerCase(Locale.ENGLISH);
        // The checks run from storm to snow to rain and the first match wins: night code 41 counts
        // as a storm, and a text holding both "snow" and "rain" counts as snow.
        if ((iconCode >= 15 && iconCode <= 17) || iconCode == 41 || iconCode == 42 || lower.contains("thunder")) return "storm";
        if ((iconCode >= 19 && iconCode <= 25) || iconCode == 29 || iconCode == 43 || iconCode == 44 || lower.contains("snow")) return "snow";
        if ((iconCode >= 12 && iconCode <= 14) || iconCode == 18 || iconCode == 26 || iconCode == 39 || iconCode == 40 || lower.contains("rain")) return "rain";
        if (iconCode == 11) return "fog";
        // Cloud codes 6-8 and 38 become rain only when precipitation is above zero; code 7 with
        // 0.1 gives rain, and with 0 it gives cloudy.
        if ((iconCode >= 6 && iconCode <= 8) || iconCode == 38) return precipitation > 0 ? "rain" : "cloudy";
        // Every other code, including codes outside 1-44, ends here as night or sunny.
        return isNight(iconCode) ? "night" : "sunny";
    }

    /**
     * The icon resource; style 0 is the pages' icon, 1 the notification's, which uses the same art.
     */
    public static int describeWeather(int iconCode, double precipitation, int style, String text) {
        switch (category(iconCode, precipitation, text)) {
            case "storm": return R.drawable.weather_15_c;
            case "snow": return R.drawable.weather_22_c;
            case "rain": return R.drawable.weather_18_c;
            case "fog": return R.drawable.weather_11_c;
            case "cloudy": return R.drawable.weather_7_c;
            case "night": return R.drawable.weather_33_c;
            default: return R.drawable.weather_1_c;
        }
    }

    /**
     * The animation asset for the weather, e.g. "weather/rain.svga".
     */
    public static String iconKey(int iconCode, double precipitation, String text) {
        return "weather/" + category(iconCode, precipitation, text) + ".svga";
    }
}
