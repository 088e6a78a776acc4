/*
 * Measures screen heights in pixels and infers a navigation bar by comparing the full display
 * height with the app's display metrics.
 */
package com.free.tipweather;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The whole display, system bars included.
     */
    public static int getRealScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name; id 0 means the resource is absent, which gives
        // a height of 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the display is taller than the app's area by more than the status bar, which the
     * navigation bar takes.
     */
    public static boolean hasNavigationBar(Activity activity) {
        // Example: real height 2400, app height 2232 and status bar 63 give a difference of 168,
        // which exceeds 63, so a bar is reported.
        return getRealScreenHeight(activity) - getScreenHeight(activity) > DimenUtils.getStatusBarHeight();
    }
}
