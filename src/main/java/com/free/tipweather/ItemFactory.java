/*
 * Builds one DetailItem per entry of the detail_titles array, in array order, each starting with
 * its placeholder value. The number of rows follows the array's length.
 */
package com.free.tipweather;

import android.content.Context;

import com.free.tipweather.forecast.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The six detail rows, in the positions the pages fill: 0 humidity, 1 UV, 2 visibility, 3
 * pressure, 4 air quality, 5 real feel.
 */
public class ItemFactory {

    public static List<DetailItem> createItems(Context context) {
        List<DetailItem> items = new ArrayList<>();
        for (String title : context.getResources().getStringArray(R.array.detail_titles)) {
            items.add(new DetailItem(title));
        }
        return items;
    }
}
