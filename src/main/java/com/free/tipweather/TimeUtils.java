/*
 * Converts between epoch seconds and the device's local calendar and formats times with English
 * patterns. hourToEpoch counts from today's local midnight, and formatDate reads UNIT_DATE through
 * Prefs.
 */
package com.free.tipweather;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Local time helpers. Epochs are in seconds, as the weather service gives them. Hours count from
 * today's midnight, so hour 25 is 01:00 tomorrow.
 */
public class TimeUtils {

    public static int currentHour() {
        return getHour();
    }

    public static int hourOf(long epochSeconds) {
        Calendar calendar = Calendar.getInstance();
        // Multiplying epoch seconds by 1000 gives the milliseconds that Calendar expects.
        calendar.setTimeInMillis(epochSeconds * 1000L);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static long hourToEpoch(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: hour 25 and minute 30 add 91800 seconds to midnight, giving 01:30 tomorrow.
        // Across a daylight-saving change, the clock time shifts by the change in offset.
        return calendar.getTimeInMillis() / 1000L + hour * 3600L + minute * 60L;
    }

    /**
     * Today as a day number (days since 1970-01-01, local time).
     */
    public static int currentDay() {
        long now = System.currentTimeMillis();
        // Adding the zone offset before dividing by a day's milliseconds makes the day number
        // change at local midnight rather than at UTC midnight.
        return (int) ((now + TimeZone.getDefault().getOffset(now)) / 86400000L);
    }

    public static String formatTime24(Context context, long epochSeconds) {
        return format("HH:mm", epochSeconds);
    }

    public static String formatTime12(Context context, long epochSeconds) {
        return format("h:mm a", epochSeconds);
    }

    /**
     * UNIT_DATE 1 (default) gives month/day, 0 day/month.
     */
    public static String formatDate(long epochSeconds) {
        return format(Prefs.getInt("UNIT_DATE", 1) == 1 ? "MM/dd" : "dd/MM", epochSeconds);
    }

    public static String format(String pattern, long epochSeconds) {
        // A new SimpleDateFormat per call avoids sharing that class across threads, since it is
        // not thread-safe.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(epochSeconds * 1000L));
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
