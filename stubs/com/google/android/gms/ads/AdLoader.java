// Stand-in for Google Mobile Ads (not served, not rebuilt): a plain placeholder ad, so the app's own
// ad code runs. Only the members the app calls.
// Loads one placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The SDK builds this through AdLoader.Builder with its listeners; here loadAd takes the listener,
 * ignores the request and never fails.
 */
public class AdLoader {

    public interface Listener {
        void onNativeAdLoaded(UnifiedNativeAd ad);

        void onFailed(int errorCode);
    }

    public Context context;
    public String adUnitId;

    public AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new UnifiedNativeAd(adUnitId)));
    }
}
