// Stand-in for the analytics/sign-in SDK (not rebuilt): the activity's name.
package com.facebook.internal;

import android.app.Activity;

public class Utility {

    public static String getActivityName(Activity activity) {
        return activity == null ? "null" : activity.getClass().getSimpleName();
    }
}
