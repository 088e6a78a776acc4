/*
 * Hands out ads from one shared provider. createAd checks that the ad type is enabled and the
 * activity is present, then asks that type's factory for an ad, attaches the listener and starts
 * the load.
 */
package com.free.tipweather;

import android.app.Activity;

public class AdProvider {

    public static volatile AdProvider instance = null;

    /**
     * Double-checked locking on the volatile field means that concurrent first calls build only
     * one instance.
     */
    public static AdProvider getInstance() {
        if (instance == null) {
            synchronized (AdProvider.class) {
                if (instance == null) {
                    instance = new AdProvider();
                }
            }
        }

        return instance;
    }

    /**
     * Returns null when the type is disabled, the activity is null, no factory matches or the
     * factory yields null; otherwise the returned ad is already loading.
     */
    public Ad createAd(Activity activity, int adType, AdListener2 listener) {
        if (!AdConfig.isEnabled(adType)) return null;
        if (activity == null) return null;
        AdFactory adFactory = AdFactory.forType(adType);
        if(adFactory == null) return null;
        Ad ad = adFactory.create();
        if (ad != null) {
            ad.setAdListener(listener);
            ad.load(activity);
        }
        return ad;
    }

}
