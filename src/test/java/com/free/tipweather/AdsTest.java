/*
 * Robolectric tests that start the app through TestHost and check where ads appear. They cover
 * native banners in both slots of a weather page and the scroll that settles just below the
 * header. They also cover the interstitial behind the header's ad icon, the locations screen's ad,
 * and the absence of all ads once a purchase makes the user premium. TestHost.settle and waitUntil
 * let queued main-thread work and asynchronous loads finish before each check.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.free.tipweather.ad.TriggerActivity;
import com.free.tipweather.location.LocationActivity;
import com.free.tipweather.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 12: banner slots, the locations screen's ad, the header's ad icon; none for premium.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Closes the newest interstitial by clicking the second child of the dialog's first content
     * view, so it depends on that dialog layout; settle then lets the close handling run.
     */
    public static void closeLatestAd() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        ((Button) ((LinearLayout) content.getChildAt(0)).getChildAt(1)).performClick();
        TestHost.settle();
    }

    @Test
    public void pagesShowNativeBannersInBothSlots() throws Exception {
        TestHost.setUp(true);
        MainActivity main = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) main.fragments.get(0);
        // Both slots fill asynchronously, so the test waits until each container has a child
        // before reading it.
        assertTrue(TestHost.waitUntil(() -> page.topAdContainer.getChildCount() > 0 && page.bottomAdContainer.getChildCount() > 0));
        NativeBannerView top = (NativeBannerView) page.topAdContainer.getChildAt(0);
        assertEquals("Ad unit-600003", top.primaryView.getText().toString());
        assertEquals("Open", top.ctaView.getText().toString());
        assertEquals(View.VISIBLE, page.topAdContainer.getVisibility());
        assertEquals("Ad unit-600005", ((NativeBannerView) page.bottomAdContainer.getChildAt(0)).primaryView.getText().toString());
        // The first scroll past the top slot ends with the slot just under the header.
        int adUnderHeader = page.topAdContainer.getTop() - MainActivity.getHeaderHeight();
        // The slot must lie below the header and above 847, so that scrolling to 847 carries the
        // page past it; with the slot 700 px below the header, the page should come back to 700.
        assertTrue(adUnderHeader > 0 && adUnderHeader < 847);
        page.scrollView.setScrollY(847);
        // The host draws frames, and each draw steps the smooth scroll.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            page.scrollView.computeScroll();
        }
        // Sixty 16 ms frames, about one second in total, give the smooth scroll time to finish at
        // the slot.
        assertEquals(adUnderHeader, page.scrollView.getScrollY());
    }

    @Test
    public void theHeadersAdIconShowsAnInterstitialThatClosesTheScreen() throws Exception {
        TestHost.setUp(true);
        MainActivity main = TestHost.startApp();
        main.adView.performClick();
        assertEquals(View.GONE, main.adBadge.getVisibility());
        // Robolectric records started activities without launching them, so the test builds
        // TriggerActivity from the recorded intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        TriggerActivity trigger = Robolectric.buildActivity(TriggerActivity.class, started).setup().get();
        TestHost.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(trigger.isFinishing());
        // isFinishing turns true only after the ad is closed, which shows that closing the ad is
        // what ends the screen.
        closeLatestAd();
        assertTrue(trigger.isFinishing());
    }

    @Test
    public void theLocationsScreenShowsItsAdThenHidesTheLoadingAnimation() throws Exception {
        TestHost.setUp(true);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TestHost.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.loadingAnimation.getVisibility());
    }

    @Test
    public void premiumUsersGetNoAds() throws Exception {
        TestHost.setUp(true);
        MainActivity main = TestHost.startApp();
        // The billing stub is set to answer purchases as paid, so the purchase below makes the
        // user premium.
        BillingClient.setAnswerPaid(true);
        BillingHelper.purchase(main, ProductCatalog.products.get(0));
        TestHost.settle();
        // With premium set, createAd hands back no ad, even for the top banner.
        assertNull(AdProvider.getInstance().createAd(main, AdConfig.TOP_BANNER, new AdListener2()));
        MainActivity again = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) again.fragments.get(0);
        assertTrue(TestHost.waitUntil(() -> page.dailyForecasts != null && !page.dailyForecasts.isEmpty()));
        TestHost.settle();
        assertEquals(0, page.topAdContainer.getChildCount());
        assertEquals(View.INVISIBLE, again.adView.getVisibility());
        assertFalse(again.adBadge.isShown());
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertEquals(View.GONE, screen.loadingAnimation.getVisibility());
        // Without an ad, the loading animation plays its one loop and reports that it ended.
        assertTrue(TestHost.waitUntil(() -> AnalyticsTest.cachedEvents().contains("Show Location UI")));
        assertFalse(screen.loadingAnimation.isAnimating());
    }
}
