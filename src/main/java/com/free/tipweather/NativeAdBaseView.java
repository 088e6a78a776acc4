/*
 * Base view for native ads: the constructor inflates the subclass layout into this frame and then
 * calls initViews, and setNativeAd stores the ad before binding it through setNativeAdView. The
 * frozen-time and click getters read adConfig and fall back to 0, 15 and 100 while it is null.
 */
package com.free.tipweather;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A view that shows a native ad: inflates getLayoutRes(), finds its views in initViews, and binds
 * an ad with setNativeAdView. The click settings come from the ad's config.
 */
public abstract class NativeAdBaseView extends FrameLayout {
    public UnifiedNativeAd nativeAd;
    public AdConfig adConfig;

    public NativeAdBaseView(@NonNull Context context) {
        super(context);
        // This runs inside the superclass constructor, so subclass field initialisers have not run
        // yet when getLayoutRes and initViews are called.
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true);
        initViews();
    }

    public abstract int getLayoutRes();

    public abstract void initViews();

    public abstract boolean bindNativeAd();

    public abstract void setNativeAdView(UnifiedNativeAd nativeAd);

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setNativeAdView(nativeAd);
    }

    public int getFrozenTime() {
        return adConfig == null ? 0 : adConfig.getFrozenTime();
    }

    public int getClickArea() {
        return adConfig == null ? 15 : adConfig.getClickArea();
    }

    public int getClickAreaChance() {
        return adConfig == null ? 100 : adConfig.getClickAreaChance();
    }
}
