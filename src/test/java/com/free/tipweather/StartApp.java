/*
 * Starts the app in Robolectric on a phone-sized screen and waits for the first page to have its
 * daily and hourly forecasts. It then prints the visible texts from top to bottom, the hourly slot
 * count and the header's city and weather, and draws the window into target/screen.png. The
 * located system property decides whether TestHost gives the device a location; only the exact
 * value false turns it off.
 */
package com.free.tipweather;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.free.tipweather.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: runs the app in its host (Robolectric) with the stub weather server,
 * follows the launcher into the main screen, lets the weather arrive, then prints what the screen
 * shows and writes target/screen.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestHost.setUp(!"false".equals(System.getProperty("located")));
        MainActivity activity = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) activity.fragments.get(0);
        // The result is not checked, so the printout shows whatever state the page has reached
        // when the wait ends.
        TestHost.waitUntil(() -> page.dailyForecasts != null && !page.dailyForecasts.isEmpty() && page.hourlyForecasts != null);
        TestHost.settle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("==== " + activity.getClass().getSimpleName() + " shows ====");
        for (String text : TestHost.shownTexts(screen)) System.out.println(text);
        System.out.println("==== hourly slots: " + page.hourlyItems.size() + ", header: "
                + activity.headerController.cityView.getText() + " / " + activity.headerController.weatherView.getText() + " ====");
        // Any failure while drawing or writing, such as a missing target folder, is printed, and
        // the run still ends normally.
        try {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screen written to " + out.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no screen picture here: " + e);
        }
    }
}
