/*
 * Checks small helpers on their own. It covers JsonArray's null handling, equality and hash; the
 * hex MD5 from FileHasher; the growth and bounds check of GrowableLongArray; the CacheNamespace
 * string; and WeatherListAdapter binding three row types in a RecyclerView and reporting a tap.
 * Only the list test needs an activity; the rest use plain objects and a temporary file.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Job 14, the small parts: JSON array, file hash, growable array, namespace, weather list.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    @Test
    public void jsonArrayKeepsNullsAndComparesByElementsInOrder() {
        JsonArray first = new JsonArray();
        JsonArray inner = new JsonArray();
        // addElement(null) stores the shared JsonNull.INSTANCE. That is why the array built with
        // JsonNull written out compares equal to this one.
        first.addElement(null);
        first.addElement(inner);
        Iterator<JsonElement> it = first.iterator();
        assertSame(JsonNull.INSTANCE, it.next());
        assertSame(inner, it.next());
        JsonArray same = new JsonArray();
        same.addElement(JsonNull.INSTANCE);
        same.addElement(new JsonArray());
        assertEquals(first, same);
        // Equal arrays must hash alike. The swapped array holds the same elements in another order
        // and must not be equal.
        assertEquals(first.hashCode(), same.hashCode());
        JsonArray swapped = new JsonArray();
        swapped.addElement(new JsonArray());
        swapped.addElement(null);
        assertNotEquals(first, swapped);
    }

    @Test
    public void fileHashIsTheMd5OfTheContent() throws Exception {
        File file = File.createTempFile("hash", ".txt");
        Files.write(file.toPath(), "abc".getBytes("UTF-8"));
        // The hex digest of "abc"; comparing whole strings also checks that the digits are lower
        // case.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileHasher.computeMd5(file.getPath()));
        // A digest that begins with a zero keeps it.
        Files.write(file.toPath(), "a".getBytes("UTF-8"));
        // The digest of "a" starts with 0c. A conversion that dropped leading zeros would give 31
        // characters here.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", FileHasher.computeMd5(file.getPath()));
        byte[] big = new byte[3000];
        Arrays.fill(big, (byte) 'a');
        Files.write(file.toPath(), big);
        // For 3000 bytes only the length is checked: 128 bits at 4 bits per hex digit is 32
        // characters.
        assertEquals(32, FileHasher.computeMd5(file.getPath()).length());
        file.delete();
    }

    @Test
    public void growableArrayGrowsAndRefusesIndexesPastItsSize() {
        // A starting capacity of 2 with five adds makes the array grow.
        GrowableLongArray array = new GrowableLongArray(2);
        for (long i = 0; i < 5; i++) array.add(i * 10);
        assertEquals(5, array.getSize());
        assertEquals(40, array.get(4));
        try {
            // Index 5 equals the size, so it must throw even if the grown storage has room for it,
            // and the message must state the size.
            array.get(5);
            throw new AssertionError("index 5 was read");
        } catch (IndexOutOfBoundsException expected) {
            assertTrue(expected.getMessage().contains("size is 5"));
        }
        assertEquals("goog.exo.core", CacheNamespace.getNamespace());
    }

    @Test
    public void weatherListShowsEachRowTypeAndReportsTaps() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        RecyclerViewHelper.applyDefaults(list);
        // The items differ in their first argument, one per row kind. The second argument of the
        // tapped item, 3, is what the listener receives.
        WeatherListAdapter adapter = new WeatherListAdapter(Arrays.asList(
                new WeatherItem(1, 1, "Header", "unused"),
                new WeatherItem(0, 2, "Umbrella", "Rain this afternoon"),
                new WeatherItem(2, 3, "Tomorrow", "Sunny, 75°F")));
        int[] tapped = {-1};
        adapter.setListener((holder, id) -> tapped[0] = id);
        list.setAdapter(adapter);
        // The list must be attached and settled before getChildAt returns rows, since rows exist
        // only after layout.
        activity.setContentView(list);
        TestHost.settle();
        assertEquals(3, list.getChildCount());
        assertEquals("Umbrella", ((TextView) list.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        assertEquals("Rain this afternoon", ((TextView) list.getChildAt(1).findViewById(R.id.row_description)).getText().toString());
        assertEquals("Sunny, 75°F", ((TextView) list.getChildAt(2).findViewById(R.id.row_description)).getText().toString());
        list.getChildAt(2).performClick();
        assertEquals(3, tapped[0]);
    }
}
