/*
 * Tests the place search flow. SearchActivity sends a query to the stub server and lists the
 * results. A tap on a result adds the city to LocationStore and a page to the open MainActivity,
 * whose weather then loads. Refusals are checked through the text of the latest toast, and the
 * public search helper drives every query.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.billingclient.api.BillingClient;
import com.free.tipweather.forecast.R;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: searching a place and adding it, and the refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Submits the query the way the keyboard's search key does. It then waits for the progress bar
     * to hide and settles, so the result list is bound and laid out before a test taps
     * getChildAt(0). The answer from waitUntil is not checked; the helper returns either way.
     */
    public static SearchActivity search(String query) throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        screen.searchInput.setText(query);
        screen.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitUntil(() -> screen.progressBar.getVisibility() != View.VISIBLE);
        TestHost.settle();
        return screen;
    }

    @Test
    public void pickingAResultAddsItsPageWithItsWeather() throws Exception {
        TestHost.setUp(true);
        MainActivity main = TestHost.startApp();
        SearchActivity screen = search("lon");
        assertEquals(1, screen.resultAdapter.getItemCount());
        assertEquals("London", screen.resultAdapter.getItems().get(0).getLocalizedname());
        screen.resultList.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        // The located page stays at index 0, so London becomes page 1. LocationStore holds only
        // London, at index 0, so the located city is not kept there.
        assertEquals(2, main.fragments.size());
        assertEquals("London", main.cities.get(1).getName());
        assertTrue(TestHost.waitUntil(() -> "Rain".equals(LocationStore.getCities().get(0).getWeatherText())));
        assertEquals(54.0, LocationStore.getCities().get(0).getTemperature(), 0.01);

        // Picking the same place a second time must be refused with toast am and leave the store
        // at one city.
        SearchActivity again = search("London");
        again.resultList.getChildAt(0).performClick();
        assertEquals(screen.getString(R.string.am), ShadowToast.getTextOfLatestToast());
        assertEquals(1, LocationStore.getCities().size());
    }

    @Test
    public void withAutoLocationOffTheFirstCityPickedBecomesPage0() throws Exception {
        TestHost.setUp(true);
        Prefs.putInt("AUTO_LOCATION", 0);
        MainActivity main = TestHost.startApp();
        // setAnswerPaid comes before the purchase because the billing class reads the flag when a
        // purchase starts. settle then runs the result it posted to the main looper, so the new
        // page is created in the paid state and hides its trial button.
        BillingClient.setAnswerPaid(true);
        BillingHelper.purchase(main, new Product("10002", "$1.99"));
        TestHost.settle();
        search("lon").resultList.getChildAt(0).performClick();
        // With automatic location off there is no located page, so the first pick becomes the only
        // page, of class WeatherFragment2.
        assertEquals(1, main.fragments.size());
        assertEquals("London", main.titleView.getText().toString());
        WeatherFragment2 page = (WeatherFragment2) main.fragments.get(0);
        assertTrue(TestHost.waitUntil(() -> "54".equals(page.temperatureText.getText().toString())));
        assertEquals(View.GONE, page.trialButton.getVisibility());
    }

    @Test
    public void emptyQueriesUnknownPlacesAndFullListsAreRefused() throws Exception {
        TestHost.setUp(true);
        SearchActivity screen = search("");
        assertEquals(screen.getString(R.string.bz), ShadowToast.getTextOfLatestToast());
        search("Atlantis");
        assertEquals(screen.getString(R.string.an), ShadowToast.getTextOfLatestToast());
        // Ten stored cities fill the list. An eleventh pick is refused with toast ae, and the
        // count stays at 10.
        for (int i = 0; i < 10; i++) LocationStore.addCity(CityPagesTest.city("k" + i, "City " + i));
        SearchActivity full = search("Paris");
        full.resultList.getChildAt(0).performClick();
        assertEquals(screen.getString(R.string.ae), ShadowToast.getTextOfLatestToast());
        assertEquals(10, LocationStore.getCities().size());
    }
}
