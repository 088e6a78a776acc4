/*
 * load keeps the native ad from a successful request and reports it; showIn then puts that stored
 * ad in a slot, so it belongs after onAdLoaded.
 */
package com.free.tipweather;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A native ad shown as a banner (NativeBannerView) in a page's slot.
 */
public class BannerAd extends Ad {
    public AdConfig adConfig;
    public UnifiedNativeAd nativeAd;

    public BannerAd(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public void load(Activity activity) {
        new AdLoader(activity, adConfig.getAdUnitId()).loadAd(new AdRequest.Builder().build(), new AdLoader.Listener() {
            @Override
            public void onNativeAdLoaded(UnifiedNativeAd ad) {
                nativeAd = ad;
                // The ad is kept even when no listener is set.
                if (adListener != null) adListener.onAdLoaded(BannerAd.this);
            }

            @Override
            public void onFailed(int errorCode) {
                // The error code is not passed on.
                if (adListener != null) adListener.onAdFailed();
            }
        });
    }

    /**
     * Replaces what the container shows with this ad.
     */
    public void showIn(ViewGroup container) {
        NativeBannerView view = new NativeBannerView(container.getContext());
        view.adConfig = adConfig;
        view.setNativeAd(nativeAd);
        // Clearing first leaves the slot holding only this ad.
        container.removeAllViews();
        container.addView(view);
    }
}
