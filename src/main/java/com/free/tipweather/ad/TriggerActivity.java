/*
 * Registers on the event bus and asks for the trigger ad, showing it once it loads. The screen
 * finishes on a failed load, when no ad comes at all, or on any AdClosedEvent, and it unregisters
 * in onDestroy.
 */
package com.free.tipweather.ad;

import android.app.Activity;
import android.os.Bundle;

import com.free.tipweather.Ad;
import com.free.tipweather.AdClosedEvent;
import com.free.tipweather.AdConfig;
import com.free.tipweather.AdListener2;
import com.free.tipweather.AdProvider;
import com.free.tipweather.FullScreenAdBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Opened by the header's ad icon: shows an interstitial and closes when it is closed, or at once
 * when no ad comes.
 */
public class TriggerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Ad ad = AdProvider.getInstance().createAd(this, AdConfig.TRIGGER_AD, new AdListener2() {
            @Override
            public void onAdLoaded(Ad ad) {
                // An ad that loads after the screen has started finishing is not shown; the cast
                // relies on this config yielding a full-screen ad.
                if (!isFinishing()) ((FullScreenAdBase) ad).show(TriggerActivity.this);
            }

            @Override
            public void onAdFailed() {
                finish();
            }
        });
        if (ad == null) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAdClosedEvent(AdClosedEvent event) {
        finish();
    }
}
