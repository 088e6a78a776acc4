/*
 * Converts the service's imperial readings into the units chosen in Prefs and formats them as text
 * with a unit suffix. Each method reads its preference on every call, so a changed setting shows
 * on the next call. Each method hands its result straight to the callback on the calling thread.
 * All decimal text goes through format, which gives one decimal place with a dot. The dp and sp
 * helpers turn layout sizes into whole pixels.
 */
package com.free.tipweather;

import android.content.Context;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Turns the service's imperial readings into the units set in Prefs and hands the result to a
 * callback. UNIT_TEMPERATURE 1 F (default), 0 C; UNIT_WIND 0 m/s, 1 mph, 2 km/h (default);
 * UNIT_PRESSURE 0 inHg (default), 1 mmHg, 2 hPa; UNIT_DISTANCE 0 mi (default), 1 km;
 * UNIT_PRECIPITATION 0 in (default), 1 mm. The same keys drive RadarWebView's unit cookies.
 */
public class UnitConverter {

    public interface TemperatureCallback {
        void onConverted(int value, String unit);
    }

    public interface ValueCallback {
        void onFormatted(String value);
    }

    public static void convertTemperature(double fahrenheit, TemperatureCallback callback) {
        if (Prefs.getInt("UNIT_TEMPERATURE", 1) == 0) {
            // Math.round of the Celsius value gives a long, which is cast to int; for example 77°F
            // gives 45 * 5 / 9 = 25, so the callback gets 25 and "°C".
            callback.onConverted((int) Math.round((fahrenheit - 32) * 5 / 9), "°C");
        } else {
            callback.onConverted((int) Math.round(fahrenheit), "°F");
        }
    }

    public static void formatTemperature(double fahrenheit, ValueCallback callback) {
        convertTemperature(fahrenheit, (value, unit) -> callback.onFormatted(value + unit));
    }

    public static void formatSpeed(double mph, ValueCallback callback) {
        int unit = Prefs.getInt("UNIT_WIND", 2);
        if (unit == 0) {
            // For example, 10 mph times 0.44704 is 4.4704, which is shown as "4.5m/s".
            callback.onFormatted(format(mph * 0.44704) + "m/s");
        } else if (unit == 1) {
            callback.onFormatted(format(mph) + "mph");
        } else {
            callback.onFormatted(format(mph * 1.609344) + "km/h");
        }
    }

    public static void formatPressure(double inHg, ValueCallback callback) {
        int unit = Prefs.getInt("UNIT_PRESSURE", 0);
        if (unit == 1) {
            callback.onFormatted(format(inHg * 25.4) + "mmHg");
        } else if (unit == 2) {
            callback.onFormatted(format(inHg * 33.8639) + "hPa");
        } else {
            callback.onFormatted(format(inHg) + "inHg");
        }
    }

    public static void formatDistance(double miles, ValueCallback callback) {
        if (Prefs.getInt("UNIT_DISTANCE", 0) == 1) {
            callback.onFormatted(format(miles * 1.609344) + "km");
        } else {
            callback.onFormatted(format(miles) + "mi");
        }
    }

    /**
     * Locale.ENGLISH keeps the decimal point a dot whatever the device locale; 16.0934 becomes
     * "16.1".
     */
    public static String format(double value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    /**
     * The cast truncates: at a density of 1.5, 3 dp is 4.5 px and becomes 4.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
