/*
 * Exercises the VIP screen and what a purchase changes on the main screen. Prices come from
 * ProductCatalog, or from defaults when it is empty. The store answers purchases unpaid until
 * BillingClient.setAnswerPaid(true). After a paid purchase NewWeatherApp.isPremium is true, the
 * VIP screen hands over to MainActivity, and the weather page drops its ads and loads the radar
 * web view. Radar errors and progress are driven by calling the web view's clients directly, with
 * mainFrame supplying the failed request.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.android.billingclient.api.BillingClient;
import com.free.tipweather.forecast.R;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.vip.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Jobs 9 and 11: the VIP screen and purchases, answered unpaid unless the test makes the store
 * answer paid; premium hides the ads and loads the radar.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Test
    public void vipShowsCataloguePricesAndPurchasesEndUnpaid() throws Exception {
        TestHost.setUp(true);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("$1.99 / month", vip.monthlyPrice.getText().toString());
        assertEquals("$11.99 / year", vip.yearlyPrice.getText().toString());
        // All three purchase buttons are tried while the store answers unpaid. None makes the app
        // premium, closes the screen or turns the top banner off.
        vip.monthlyButton.performClick();
        vip.yearlyButton.performClick();
        vip.freeTrialButton.performClick();
        TestHost.settle();
        assertFalse(NewWeatherApp.isPremium());
        assertFalse(vip.isFinishing());
        assertTrue(AdConfig.isEnabled(AdConfig.TOP_BANNER));

        // The first close of the day opens the main screen; a later one only closes.
        vip.closeButton.performClick();
        Intent main = shadowOf(vip).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // VIP_SHOW holds the day of the first close, so the second screen's close finds today
        // already stored and just finishes.
        assertEquals(TimeUtils.currentDay(), Prefs.getInt("VIP_SHOW", 0));
        VipActivity again = Robolectric.buildActivity(VipActivity.class).setup().get();
        again.closeButton.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutACatalogueTheDefaultsShowAndPurchasesAreRefused() throws Exception {
        TestHost.setUp(true);
        // With an empty catalogue, the screen shows default prices and the free trial is refused
        // with the R.string.eg toast.
        ProductCatalog.products.clear();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("$1.99 / month", vip.monthlyPrice.getText().toString());
        assertEquals(vip.getString(R.string.ew, "$11.99"), vip.freeTrialPrice.getText().toString());
        vip.freeTrialButton.performClick();
        assertEquals(vip.getString(R.string.eg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPurchaseClosesVipHidesAdsAndLoadsTheRadar() throws Exception {
        TestHost.setUp(true);
        MainActivity main = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) main.fragments.get(0);
        // Waits until page 0 has its location key and a top ad, so the later checks see those ads
        // removed.
        assertTrue(TestHost.waitUntil(() -> page.locationKey != null && page.topAdContainer.getChildCount() > 0));
        assertEquals(View.VISIBLE, page.subscribeButton.getVisibility());
        // No radar URL has been loaded before the purchase.
        assertEquals(null, shadowOf(page.radarWebView).getLastLoadedUrl());

        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        BillingClient.setAnswerPaid(true);
        vip.monthlyButton.performClick();
        TestHost.settle();
        assertTrue(NewWeatherApp.isPremium());
        assertEquals(MainActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // Premium hides the main banner. On the page, the top ad container is emptied and gone,
        // and so is the subscribe button.
        assertEquals(View.INVISIBLE, main.adView.getVisibility());
        assertEquals(View.GONE, page.topAdContainer.getVisibility());
        assertEquals(0, page.topAdContainer.getChildCount());
        assertEquals(View.GONE, page.subscribeButton.getVisibility());

        // The radar URL carries the located city's coordinates, the same New York the title shows.
        String url = TestHost.baseUrl + "radar?lat=40.7128&lon=-74.0060";
        assertEquals(url, shadowOf(page.radarWebView).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("radar_unit-temp-layout=f"));
        // A host lookup error on the main-frame request brings up the retry button.
        shadowOf(page.radarWebView).getWebViewClient().onReceivedError(page.radarWebView, mainFrame(url), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "unreachable"; }
        });
        assertEquals(View.VISIBLE, page.retryButton.getVisibility());
        // Retry shows the loading bar again. Progress 100 then hides retry, placeholder and bar,
        // and the last thing loaded is the text of the maps.js asset.
        page.retryButton.performClick();
        assertTrue(TestHost.waitUntil(() -> page.loadingBar.getVisibility() == View.VISIBLE));
        shadowOf(page.radarWebView).getWebChromeClient().onProgressChanged(page.radarWebView, 100);
        assertEquals(View.GONE, page.retryButton.getVisibility());
        assertEquals(View.GONE, page.radarPlaceholderImage.getVisibility());
        assertEquals(View.GONE, page.loadingBar.getVisibility());
        assertEquals(AssetLoader.readAsset(main, "maps.js"), shadowOf(page.radarWebView).getLastLoadedUrl());
    }

    /**
     * Builds a GET request for the URL, flagged as main frame, so the error above counts for the
     * page itself. It has no headers, redirect or gesture.
     */
    public static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
