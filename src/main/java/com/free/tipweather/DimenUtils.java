/*
 * Reads the platform's status_bar_height dimension from system resources, returning 0 pixels when
 * the platform defines none.
 */
package com.free.tipweather;

import android.content.res.Resources;

/**
 * System dimensions.
 */
public class DimenUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
