/*
 * Robolectric tests of the city pages. Two cities are stored and the app starts with a page for
 * each plus the first page. After a page's forecasts load, the test checks its weather, the title,
 * the indicator, the drawer header and the stored temperature. The daily test follows the daily
 * row into DailyActivity.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.tipweather.dailyforecast.DailyActivity;
import com.free.tipweather.forecast.R;
import com.free.tipweather.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Jobs 3 and 4: one page per stored city, swiping, pull to refresh, and the daily screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPagesTest {

    /**
     * Builds a City from the given key and name, with a fixed admin area and country.
     */
    public static City city(String key, String name) {
        City city = new City();
        city.setKey(key);
        city.setName(name);
        city.setAdminArea("Area");
        city.setCountry("Country");
        return city;
    }

    @Test
    public void swipingToAStoredCityShowsItsWeatherAndRefreshReloadsIt() throws Exception {
        TestHost.setUp(true);
        // The hourly forecast arrives before the current conditions.
        TestHost.slowPath = "/currentconditions/";
        LocationStore.addCity(city("226396", "Tokyo"));
        LocationStore.addCity(city("328328", "London"));
        MainActivity activity = TestHost.startApp();
        // Three pages and three indicator dots: the first page plus the two stored cities.
        assertEquals(3, activity.pagerAdapter.getCount());
        assertEquals(3, activity.indicatorLayout.getChildCount());
        TestHost.waitUntil(() -> "New York".equals(activity.titleView.getText().toString()));

        activity.viewPager.setCurrentItem(2);
        // A page not loaded yet shows no weather in the drawer header.
        assertEquals("", activity.headerController.weatherView.getText().toString());
        assertEquals(null, activity.headerController.weatherIconView.getDrawable());
        WeatherFragment2 page = (WeatherFragment2) activity.fragments.get(2);
        // All three loads must finish, in whatever order the slowed current conditions cause,
        // before the page is read.
        assertTrue(TestHost.waitUntil(() -> page.currentLoaded && page.dailyLoaded && page.hourlyLoaded));
        TestHost.settle();
        assertEquals("77°F", page.hourlyItems.get(0).getTimeLabel());
        assertEquals("Tokyo", activity.titleView.getText().toString());
        assertEquals("Cloudy", page.weatherLabel.getText().toString());
        assertEquals("77", page.temperatureText.getText().toString());
        // The drawer header joins the weather text and the formatted temperature with a space.
        assertEquals("Cloudy 77°F", activity.headerController.weatherView.getText().toString());
        ImageView selected = (ImageView) activity.indicatorLayout.getChildAt(2);
        assertEquals(R.drawable.h9, shadowOf(selected.getDrawable()).getCreatedFromResId());
        // Loading the page also writes its temperature back into the stored city list.
        assertEquals(77.0, LocationStore.getCities().get(1).getTemperature(), 0.01);

        // Back to page 0 and forth again: the header is filled from the page's summary.
        activity.viewPager.setCurrentItem(0);
        activity.viewPager.setCurrentItem(2);
        assertEquals("Cloudy 77°F", activity.headerController.weatherView.getText().toString());

        TestHost.server.city("226396").put("temperature", 60.0);
        // SwipeRefreshLayout keeps its listener in a private field, so reflection fetches it in
        // order to call onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.refreshLayout)).onRefresh();
        // The fake server now answers 60 for Tokyo's key, and the page shows that value once the
        // reload finishes.
        assertTrue(TestHost.waitUntil(() -> "60".equals(page.temperatureText.getText().toString())));
        // Restores the server's value so that later use of this city sees 77 again.
        TestHost.server.city("226396").put("temperature", 77.0);
    }

    @Test
    public void dailyRowOpensTheDailyScreenWithEveryDay() throws Exception {
        TestHost.setUp(true);
        MainActivity activity = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) activity.fragments.get(0);
        // The details button is clicked only after the daily list has arrived, so there is a list
        // to hand on.
        assertTrue(TestHost.waitUntil(() -> page.dailyForecasts != null && !page.dailyForecasts.isEmpty()));
        page.dailyDetailsButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class, started).setup().get();
        TestHost.settle();
        // Five rows, one per day of the five-day forecast, both in the adapter and laid out as
        // child views.
        assertEquals(5, daily.dailyList.getAdapter().getItemCount());
        assertEquals(5, daily.dailyList.getChildCount());
        daily.backButton.performClick();
        assertTrue(daily.isFinishing());
    }
}
