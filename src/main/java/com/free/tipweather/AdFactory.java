/*
 * forType gives null when ads are off for the type or for the user, so callers check it before
 * create.
 */
package com.free.tipweather;

/**
 * Makes the ad for a type: native banners for the banner slots, interstitials otherwise.
 */
public class AdFactory {
    public AdConfig adConfig;

    public AdFactory(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public static AdFactory forType(int adType) {
        return AdConfig.isEnabled(adType) ? new AdFactory(new AdConfig(adType)) : null;
    }

    public Ad create() {
        // The two banner types get a native ad; 600006 and 600007 get an interstitial.
        return adConfig.isBanner() ? new BannerAd(adConfig) : new InterstitialAdLoader(adConfig);
    }
}
