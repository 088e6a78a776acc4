/*
 * Drives the locations screen through Robolectric and checks that each edit it makes reaches both
 * LocationStore and the pages of the running MainActivity. Each test resets state with
 * TestHost.setUp, fills the store, starts the main screen and then builds LocationActivity.
 * TestHost.settle runs before views are read, so pending work has finished. Page 0 of the main
 * screen is the located city, so a stored city at store index i sits on page i + 1. The names
 * helper turns lists into comma strings for comparison.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.free.tipweather.location.LocationActivity;
import com.free.tipweather.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the locations screen lists, deletes, reorders and picks cities, and the main screen
 * follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    /**
     * Appends a comma after every name, so three cities give "A,B,C," and an empty list gives an
     * empty string.
     */
    public static String names(java.util.List<City> cities) {
        StringBuilder names = new StringBuilder();
        for (City city : cities) names.append(city.getName()).append(',');
        return names.toString();
    }

    @Test
    public void editingTheListChangesTheStoreAndTheMainScreensPages() throws Exception {
        TestHost.setUp(true);
        LocationStore.addCity(CityPagesTest.city("623", "Paris"));
        LocationStore.addCity(CityPagesTest.city("226396", "Tokyo"));
        City london = CityPagesTest.city("328328", "London");
        london.setWeatherText("Sunny");
        london.setTemperature(71);
        LocationStore.addCity(london);
        MainActivity main = TestHost.startApp();
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TestHost.settle();
        assertEquals(3, screen.locationList.getAdapter().getItemCount());
        assertEquals(3, screen.locationList.getChildCount());

        screen.editButton.performClick();
        assertTrue(screen.adapter.isEditMode());
        // As the result below shows, the store holds the cities newest first (London, Tokyo,
        // Paris), so deleting index 1 removes Tokyo.
        screen.adapter.delete(1);
        assertEquals("London,Paris,", names(LocationStore.getCities()));
        assertEquals("London,Paris,", names(screen.adapter.getItems()));
        // Three pages remain: the located city on page 0, then London and Paris, so Paris sits at
        // index 2 of main.cities.
        assertEquals(3, main.fragments.size());
        assertEquals("Paris", main.cities.get(2).getName());

        // Moving adapter row 1 to row 0 puts Paris first in the store and on page 1.
        screen.adapter.move(1, 0);
        assertEquals("Paris,London,", names(LocationStore.getCities()));
        assertEquals("Paris", main.cities.get(1).getName());

        // Making row 1 main brings London back to the front, and the main screen switches to
        // London's page, 1.
        screen.adapter.makeMain(1);
        assertEquals("London,Paris,", names(LocationStore.getCities()));
        assertEquals("London", main.cities.get(1).getName());
        assertEquals(1, main.viewPager.getCurrentItem());

        // Back leaves edit mode first, then closes.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.adapter.isEditMode());
        assertFalse(screen.isFinishing());
        TestHost.settle();
        // London's row, reused for Paris, which has no weather yet, shows none.
        CityAdapter.Holder paris = (CityAdapter.Holder) screen.locationList.findViewHolderForAdapterPosition(0);
        // Here the holder still shows London's text, so the next bind must clear the weather,
        // temperature and icon for a city with no data, not just overwrite the name.
        assertEquals("Sunny", paris.weather.getText().toString());
        screen.adapter.bindViewHolder(paris, 1);
        assertEquals("Paris", paris.name.getText().toString());
        assertEquals("", paris.weather.getText().toString() + paris.temperature.getText());
        assertNull(paris.icon.getDrawable());
        // Tapping row 1, Paris, picks that city: the screen finishes and the main screen shows
        // Paris's page, 2.
        screen.locationList.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(2, main.viewPager.getCurrentItem());
    }

    @Test
    public void deletingTheShownPageShowsTheOneBefore() throws Exception {
        TestHost.setUp(true);
        LocationStore.addCity(CityPagesTest.city("623", "Paris"));
        LocationStore.addCity(CityPagesTest.city("226396", "Tokyo"));
        LocationStore.addCity(CityPagesTest.city("328328", "London"));
        MainActivity main = TestHost.startApp();
        // Page 2 is Tokyo, the second stored city. Deleting it at store index 1 must move the
        // pager back to page 1 and keep currentPosition in step.
        main.viewPager.setCurrentItem(2, false);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TestHost.settle();
        screen.adapter.delete(1);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(1, main.currentPosition);
    }

    @Test
    public void withNoCitiesEditingIsOff() throws Exception {
        TestHost.setUp(true);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // The located city is not in the store, so with no stored cities the edit button is off
        // and a click does not enter edit mode.
        assertFalse(screen.editButton.isEnabled());
        screen.editButton.performClick();
        assertFalse(screen.adapter.isEditMode());
    }
}
