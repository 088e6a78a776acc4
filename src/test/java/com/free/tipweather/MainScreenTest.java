/*
 * Starts the app through TestHost and checks the main screen: the located city's page with its
 * current, hourly and daily data, and the temperature unit. It also covers the fallbacks when
 * there is no device location or auto location is off, and the drawer's city list and screen
 * entries. TestHost.setUp(true) or setUp(false) chooses whether a device location exists. Prefs
 * entries are written before startApp, so the first load already uses them. TestHost.waitUntil
 * polls until the asynchronous weather requests have filled the page. Assertions then read fields
 * of MainActivity, WeatherFragment and the header controller directly.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.free.tipweather.forecast.R;
import com.free.tipweather.help.HelpActivity;
import com.free.tipweather.help.WebActivity;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.settings.SettingActivity;
import com.free.tipweather.vip.VipActivity;
import com.opensource.svgaplayer.SVGADrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 1 and 2: the start leads into the main screen, whose drawer lists the cities and opens
 * the other screens; page 0 shows the located city's weather.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void locatedPageShowsTheWeatherOfTheNearestCity() throws Exception {
        TestHost.setUp(true);
        // The hourly forecast arrives before the current conditions.
        TestHost.slowPath = "/currentconditions/";
        MainActivity activity = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) activity.fragments.get(0);
        // Waits for all three data sets and at least five daily forecasts. On timeout, the failure
        // message shows the daily list as received.
        assertTrue(String.valueOf(page.dailyForecasts), TestHost.waitUntil(() -> page.currentConditions != null && page.dailyForecasts != null && page.dailyForecasts.size() >= 5 && page.hourlyForecasts != null));
        TestHost.settle();
        assertEquals("New York", activity.titleView.getText().toString());
        // No unit preference was written, and this setup then shows 68 in Fahrenheit;
        // celsiusIsShownWhenSet checks the other unit.
        assertEquals("68", page.temperatureValueView.getText().toString());
        assertEquals("°F", page.temperatureUnitView.getText().toString());
        assertEquals("Partly sunny", page.weatherTextView.getText().toString());
        assertEquals("SW 14.5km/h", page.windTextView.getText().toString());
        String[] details = {"55%", "Moderate", "10.0mi", "30.0inHg", "Good", "66°F"};
        // The first six detail rows must appear in exactly this order, each value carrying its own
        // unit.
        for (int i = 0; i < details.length; i++) assertEquals(details[i], page.detailItems.get(i).getValue());
        // At least 25 hourly slots: the Now slot at index 0 plus the hourly entries.
        assertTrue(page.hourlyItems.size() >= 25);
        assertEquals(activity.getString(R.string.bc), page.hourlyItems.get(0).getDetailText());
        // The "Now" slot shows the current reading.
        assertEquals("68°F", page.hourlyItems.get(0).getTimeLabel());
        assertEquals(page.windSpeed, page.hourlyItems.get(0).getTemperature(), 0.001);
        assertEquals(page.weatherIconRes, page.hourlyItems.get(0).getIconRes());
        // Five daily forecasts give five rows, and the range text shows low and high joined by a
        // tilde, each with its unit.
        assertEquals(5, page.forecastList.getAdapter().getItemCount());
        assertEquals("58°F~73°F", page.temperatureRangeView.getText().toString());
        assertEquals("New York", activity.headerController.cityView.getText().toString());
        assertEquals("Partly sunny 68°F", activity.headerController.weatherView.getText().toString());
        // The animation follows the current weather: Partly sunny loads weather/sunny.svga, which
        // must already be playing.
        assertEquals("weather/sunny.svga", ((SVGADrawable) page.animationView.getDrawable()).videoItem.name);
        assertTrue(page.animationView.isAnimating());
    }

    @Test
    public void celsiusIsShownWhenSet() throws Exception {
        TestHost.setUp(true);
        // Unit 0 selects Celsius, so the 68°F reading shows as 20, since (68 − 32) × 5 / 9 = 20.
        Prefs.putInt("UNIT_TEMPERATURE", 0);
        MainActivity activity = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) activity.fragments.get(0);
        assertTrue(TestHost.waitUntil(() -> "20".equals(page.temperatureValueView.getText().toString())));
        assertEquals("°C", page.temperatureUnitView.getText().toString());
    }

    @Test
    public void withoutADeviceLocationTheFallbackTitleAndEmptyHintShow() throws Exception {
        // false gives TestHost no device location, so the title falls back to R.string.dk and the
        // empty hint shows while no city exists.
        TestHost.setUp(false);
        MainActivity activity = TestHost.startApp();
        assertTrue(TestHost.waitUntil(() -> activity.getString(R.string.dk).equals(activity.titleView.getText().toString())));
        assertEquals(View.VISIBLE, activity.emptyHint.getVisibility());
    }

    @Test
    public void withoutADeviceLocationPage0ShowsTheStoredCityAndKeepsItsName() throws Exception {
        TestHost.setUp(false);
        LocationStore.addCity(CityPagesTest.city("226396", "Tokyo"));
        MainActivity activity = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) activity.fragments.get(0);
        // With no device location, page 0 takes the stored Tokyo, whose reading shows as 77.
        assertTrue(TestHost.waitUntil(() -> "77".equals(page.temperatureValueView.getText().toString())));
        assertEquals("Tokyo", activity.titleView.getText().toString());
        // Paging away and back must keep Tokyo as the title rather than reverting to the fallback.
        activity.viewPager.setCurrentItem(1, false);
        activity.viewPager.setCurrentItem(0, false);
        assertEquals("Tokyo", activity.titleView.getText().toString());
        assertEquals("Tokyo", activity.headerController.cityView.getText().toString());
        activity.drawerButton.performClick();
        assertEquals("Tokyo", ((TextView) activity.headerController.cityList.getChildAt(0)).getText().toString());
    }

    @Test
    public void autoLocationOffWithoutCitiesShowsTheEmptyHint() throws Exception {
        TestHost.setUp(true);
        // With auto location off there is no located page, so with an empty store no fragments are
        // made and the empty hint shows.
        Prefs.putInt("AUTO_LOCATION", 0);
        MainActivity activity = TestHost.startApp();
        assertEquals(View.VISIBLE, activity.emptyHint.getVisibility());
        assertEquals(0, activity.fragments.size());
    }

    @Test
    public void drawerListsTheCitiesAndOpensTheOtherScreens() throws Exception {
        TestHost.setUp(true);
        City london = new City();
        london.setKey("328328");
        london.setName("London");
        LocationStore.addCity(london);
        MainActivity activity = TestHost.startApp();
        // Waits for the located title so the drawer is opened only after page 0 has its city.
        TestHost.waitUntil(() -> "New York".equals(activity.titleView.getText().toString()));
        activity.drawerButton.performClick();
        // Two rows: the located city first, then London. Clicking row 1 selects page 1.
        assertEquals(2, activity.headerController.cityList.getChildCount());
        assertEquals("London", ((TextView) activity.headerController.cityList.getChildAt(1)).getText().toString());
        activity.headerController.cityList.getChildAt(1).performClick();
        TestHost.settle();
        assertEquals(1, activity.viewPager.getCurrentItem());

        Class<?>[] screens = {SettingActivity.class, HelpActivity.class, VipActivity.class, WebActivity.class};
        int[] entries = {R.id.drawer_settings, R.id.drawer_help, R.id.drawer_vip, R.id.drawer_web};
        for (int i = 0; i < entries.length; i++) {
            // getNextStartedActivity takes the intent off the queue, so each round sees only the
            // activity its own entry started.
            activity.findViewById(entries[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
