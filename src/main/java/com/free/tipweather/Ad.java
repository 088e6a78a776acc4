/*
 * Base of every ad: callers set the listener, then call load, which reports the outcome to it.
 */
package com.free.tipweather;

import android.app.Activity;

/**
 * An ad of any type; its listener hears how loading goes.
 */
public abstract class Ad {
    public AdListener2 adListener;

    public void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }

    public abstract void load(Activity activity);
}
