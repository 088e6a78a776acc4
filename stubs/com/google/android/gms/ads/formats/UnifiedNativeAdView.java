// Stand-in for Google Mobile Ads (not served, not rebuilt): a plain placeholder ad, so the app's own
// ad code runs. Only the members the app calls.
// Holds the ad and the views that show its parts.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Setters only store references: unlike the SDK's view, setting the ad records no impression, and
 * the registered views get no click handling.
 */
public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAd nativeAd;
    public View callToActionView, headlineView, storeView, advertiserView, starRatingView, iconView, bodyView;
    public MediaView mediaView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }
}
