/*
 * Prepares the shared environment that every test and the start run depend on. That means one
 * loopback HTTP server for the whole JVM, forwarding requests to WeatherStubServer, and the app's
 * static service addresses pointed at it. It also resets process-wide singletons and gives the
 * location permission plus an optional GPS fix. setUp must run before startApp or any request.
 * answering and slowPath let a caller hold back or delay replies, while waitUntil and settle
 * advance Robolectric's main looper and give real threads time to finish.
 */
package com.free.tipweather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.stub.WeatherStubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part for tests and the start: the stub weather server on loopback with the app's
 * service settings pointed at it, the location permission and a device location, fresh process
 * state, and waiting for the app's answers.
 */
public class TestHost {
    /**
     * Created on the first setUp and kept for the life of the JVM, so later tests reuse its port
     * and baseUrl.
     */
    public static WeatherStubServer server;
    public static String baseUrl;
    /**
     * While false, every request thread waits on this object's monitor; startApp clears it, then
     * sets it again and calls notifyAll.
     */
    public static final AtomicBoolean answering = new AtomicBoolean(true);
    /** Answers to paths holding this text come half a second late, so the others arrive first. */
    public static volatile String slowPath;

    /** New York's coordinates, a city the stub server knows. */
    public static final double LATITUDE = 40.71, LONGITUDE = -74.0;

    public static void setUp(boolean located) throws Exception {
        if (server == null) {
            server = new WeatherStubServer();
            // Port 0 lets the system choose a free port, and baseUrl below is built from the port
            // actually bound.
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", exchange -> {
                synchronized (answering) {
                    while (!answering.get()) {
                        try {
                            // Waiting in a loop guards against spurious wakeups. An interrupt
                            // returns without sending any answer.
                            answering.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                if (slowPath != null && exchange.getRequestURI().getPath().contains(slowPath)) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                server.handle(exchange);
            });
            // A cached pool gives each request its own thread, so held or delayed requests do not
            // block the others.
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        }
        // Assigned on every call, so a test that changed these statics leaves nothing behind for
        // the next one.
        WeatherRepository.baseUrl = baseUrl;
        RadarUrlBuilder.baseUrl = baseUrl + "radar";
        NetworkClient.collectorUrl = baseUrl + "collect";
        server.collected.clear();
        slowPath = null;
        // Process-wide state that a real process starts without.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        NotificationHelper.instance = null;
        AppState.currentConditions = null;
        BillingClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (located) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(LATITUDE);
            location.setLongitude(LONGITUDE);
            // Stored as the last known GPS location, stamped with the current time. When located
            // is false, no location is set.
            location.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
    }

    /** Launches WelcomeActivity and follows it into MainActivity, as the launcher does. */
    public static MainActivity startApp() {
        // The service answers once the first frames are drawn and the pages exist, as on a device,
        // where an answer takes longer than a frame.
        answering.set(false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // 100 ms of looper time lets the first frames draw and the pages be created while replies
        // are still held back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        synchronized (answering) {
            answering.set(true);
            answering.notifyAll();
        }
        return controller.get();
    }

    /** Runs the main looper, with its clock, until the condition holds (10 s at most). */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the looper clock 100 ms, 20 s over 200 rounds, and sleeps 50 ms of real
        // time so HTTP threads can finish and post back. The condition is checked only after each
        // idle.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Lets pending work settle: main looper and background requests. */
    public static void settle() throws InterruptedException {
        // Ten rounds move the looper clock 1 s and sleep 300 ms of real time, with no condition to
        // stop early.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The text of each shown TextView, top to bottom. */
    public static List<String> shownTexts(View root) {
        List<Object[]> found = new ArrayList<>();
        collect(root, found);
        // The key sorts by y, then by x. For example, (30, 200) gives 2000030, which sorts before
        // anything on the next pixel row as long as x is under 10000. Ties keep tree order, since
        // List.sort is stable.
        found.sort((a, b) -> Integer.compare((int) a[0], (int) b[0]));
        List<String> texts = new ArrayList<>();
        for (Object[] item : found) texts.add((String) item[1]);
        return texts;
    }

    public static void collect(View view, List<Object[]> found) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            found.add(new Object[]{at[1] * 10000 + at[0], ((TextView) view).getText().toString()});
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
