/*
 * Builds the 15 settings rows in the fixed order that SettingsAdapter indexes, taking each title
 * by position from the setting_titles resource.
 */
package com.free.tipweather;

import android.content.Context;
import android.content.res.Resources;

import com.free.tipweather.forecast.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings rows in the positions SettingsAdapter reads: 0 section, 1-7 units (temperature,
 * wind, pressure, distance, time, date, precipitation), 8 section, 9-11 morning, afternoon and
 * night tips, 12 section, 13 notification push, 14 auto location.
 */
public class SettingsItemProvider {
    /**
     * Option arrays in unit-row order; entry i becomes row i + 1.
     */
    public static final int[] UNIT_OPTIONS = {R.array.unit_temperature, R.array.unit_wind, R.array.unit_pressure,
            R.array.unit_distance, R.array.unit_time, R.array.unit_date, R.array.unit_precipitation};

    public static List<SettingItem> createItems(Context context) {
        Resources resources = context.getResources();
        // setting_titles must hold at least 15 entries, or indexing past its end throws.
        String[] titles = resources.getStringArray(R.array.setting_titles);
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(0, titles[0], null));
        for (int i = 0; i < UNIT_OPTIONS.length; i++) {
            // titles[i + 1] skips the first section title: i = 0 puts temperature at row 1, and i
            // = 6 puts precipitation at row 7.
            items.add(new SettingItem(1, titles[i + 1], resources.getStringArray(UNIT_OPTIONS[i])));
        }
        items.add(new SettingItem(0, titles[8], null));
        // Titles 9 to 11 become the three tip switches.
        for (int i = 9; i <= 11; i++) items.add(new SettingItem(2, titles[i], null));
        items.add(new SettingItem(0, titles[12], null));
        items.add(new SettingItem(2, titles[13], null));
        items.add(new SettingItem(3, titles[14], null));
        return items;
    }
}
