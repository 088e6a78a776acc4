/*
 * Application entry point that stores the application context in a static field for helpers such
 * as Prefs. It then initialises the SVGA parser, billing, the notification service, cached events
 * and session tracking in that order.
 */
package com.free.tipweather;

import android.app.Application;
import android.content.Context;

import com.free.tipweather.forecast.R;
import com.free.tipweather.notification.NotificationService;
import com.opensource.svgaplayer.SVGAParser;

/**
 * Application: keeps the app context for the static helpers and starts what runs for the whole
 * process (catalogue, notification, cached analytics, sessions).
 */
public class NewWeatherApp extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Premium is what the store reports for this user's purchases, never a setting.
     */
    public static boolean isPremium() {
        return BillingHelper.isPurchased();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below, since static helpers like Prefs read it through
        // getContext and would get null otherwise.
        context = getApplicationContext();
        SVGAParser.Companion.shareParser().init(this);
        BillingHelper.init(this);
        NotificationService.startIfPushEnabled(this);
        EventCacheUploader.getInstance().loadCachedEvents(this);
        SessionTracker.initialize(this, getString(R.string.app_id));
    }
}
