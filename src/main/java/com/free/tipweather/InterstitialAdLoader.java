/*
 * Loads and shows a full-screen interstitial ad through the Google Mobile Ads SDK and forwards the
 * SDK's listener events to the callbacks held by FullScreenAdBase. load creates a fresh
 * InterstitialAd for the configured ad unit, installs the listener and starts the request. show
 * posts to the main thread and shows the ad only if the loader has not been released. A failed
 * load or a closed ad releases the loader, which clears the ad reference.
 */
package com.free.tipweather;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * 插屏广告加载器
 * 使用Google Mobile Ads SDK加载插屏广告
 */
public class InterstitialAdLoader extends FullScreenAdBase {
    
    public InterstitialAd interstitialAd;
    
    public InterstitialAdLoader(AdConfig adConfig) {
        super(adConfig);
    }
    
    /**
     * 加载插屏广告
     */
    @Override
    public void load(Activity activity) {
        // Without a config there is no ad unit id, so no ad is created and no callback fires.
        if (adConfig == null) {
            return;
        }
        
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adConfig.getAdUnitId());
        
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (callbacks != null) {
                    callbacks.onLoaded();
                }
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (callbacks != null) {
                    callbacks.onFailed(errorCode);
                }
                // Releasing on failure drops the ad reference, so a later show does nothing until
                // load is called again.
                release();
            }
            
            @Override
            public void onAdOpened() {
                if (callbacks != null) {
                    callbacks.onOpened();
                }
                // The open is recorded under the config's placement id even when no callbacks are
                // set.
                AnalyticsTracker.getInstance().trackAdOpened(adConfig.getPlacementId());
            }
            
            @Override
            public void onAdClosed() {
                if (callbacks != null) {
                    callbacks.onClosed();
                }
                // 触发广告关闭事件
                // Posts the close event for other listeners, then releases, so each loaded ad is
                // shown at most once.
                EventBus.getDefault().post(new AdClosedEvent());
                release();
            }
            
            @Override
            public void onAdLeftApplication() {
                if (callbacks != null) {
                    callbacks.onLeftApp();
                }
            }
            
            @Override
            public void onAdClicked() {
            }
            
            @Override
            public void onAdImpression() {
            }
        });
        
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        
        // Fires right after loadAd is called, so it comes before onLoaded or onFailed.
        if (callbacks != null) {
            callbacks.onAdRequested();
        }
    }
    
    @Override
    public void show(final Activity activity) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                // The check runs on the main thread when the post executes, because a close or a
                // failed load may release the ad between the show call and this point.
                if (isReleased() || interstitialAd == null) {
                    return;
                }
                interstitialAd.show();
            }
        });
    }
    
    @Override
    public void release() {
        // Clears the ad before the base release, so both checks in show stop any later attempt to
        // show it.
        interstitialAd = null;
        super.release();
    }
}
