/*
 * Robolectric tests of the event cache file, its upload to the fake collector in TestHost.server,
 * and the start, continuation and end of sessions. Events are checked by reading the cache file's
 * JSON lines directly, and each upload is awaited by polling the collector's list.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.free.tipweather.help.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

/**
 * Job 13: recorded events, their upload to the collector, and sessions.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    public static File cache() {
        Application app = RuntimeEnvironment.getApplication();
        return new File(EventCacheStore.getInstance().getCacheFilePath(app));
    }

    /**
     * Returns an empty string when the cache file is missing or unreadable, so pollers such as
     * AdsTest's waitUntil simply keep trying.
     */
    public static String cachedEvents() {
        try {
            return new String(Files.readAllBytes(cache().toPath()), "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    public void usingTheAppRecordsEventsThatTheNextStartSends() throws Exception {
        TestHost.setUp(true);
        TestHost.startApp();
        Robolectric.buildActivity(com.free.tipweather.location.LocationActivity.class).setup();
        // The lines are read before the upload because loadCachedEvents deletes the file, and
        // their count is what the collector must receive.
        List<String> lines = Files.readAllLines(cache().toPath());
        assertTrue(lines.stream().anyMatch(line -> line.contains("\"Open Main\"")));
        assertTrue(lines.stream().anyMatch(line -> line.contains("\"Open Location\"")));

        EventCacheUploader.getInstance().loadCachedEvents(RuntimeEnvironment.getApplication());
        // The file is already gone right after the call while the sends are still running, hence
        // the wait below.
        assertFalse(cache().exists());
        assertTrue(TestHost.waitUntil(() -> TestHost.server.collected.size() == lines.size()));
        // The first event collected is the first one recorded, so the upload keeps the file's
        // order.
        assertEquals("Open Main", ((JSONObject) TestHost.server.collected.get(0)).getString("name"));
    }

    @Test
    public void aLineThatIsNotJsonIsSkippedAndTheOtherEventsAreSent() throws Exception {
        TestHost.setUp(true);
        Analytics.logEvent("Open Main");
        try (FileWriter writer = new FileWriter(cache(), true)) {
            // A broken line sits between two valid events; the collector must get exactly those
            // two, in order, so the bad line neither stops the upload nor gets sent.
            writer.write("not json\n");
        }
        Analytics.logEvent("Open Location");
        EventCacheUploader.getInstance().loadCachedEvents(RuntimeEnvironment.getApplication());
        assertTrue(TestHost.waitUntil(() -> TestHost.server.collected.size() == 2));
        assertEquals("Open Location", ((JSONObject) TestHost.server.collected.get(1)).getString("name"));
    }

    @Test
    public void sessionsOpenContinueAndEndAfterTheTimeout() throws Exception {
        TestHost.setUp(true);
        // The saved session, the current session and the initialized flag are cleared so that
        // initialize starts from nothing.
        AppSession.clearSaved();
        SessionTracker.setSession(null);
        SessionTracker.initialized.set(false);
        SessionTracker.initialize(RuntimeEnvironment.getApplication(), "tipweather");
        ActivityController<HelpActivity> screen = Robolectric.buildActivity(HelpActivity.class).setup();
        // An empty task awaited on the session executor serves as a barrier for the lifecycle work
        // queued before it.
        SessionTracker.getExecutor().submit(() -> { }).get();
        UUID first = SessionTracker.getSessionId();
        assertTrue(first != null);

        screen.pause();
        SessionTracker.getExecutor().submit(() -> { }).get();
        // Pausing saves the session, and the saved copy keeps the same id.
        assertEquals(first, AppSession.loadSaved().getSessionId());
        // Back within the timeout: the same session, one interruption.
        SessionTracker.getSession().setLastEventTime(System.currentTimeMillis() - 5000);
        screen.resume();
        SessionTracker.getExecutor().submit(() -> { }).get();
        assertEquals(first, SessionTracker.getSessionId());
        assertEquals(1, SessionTracker.getSession().getInterruptionCount());

        // Back after the timeout: the old session ends and a new one starts.
        screen.pause();
        SessionTracker.getExecutor().submit(() -> { }).get();
        // Sixty-one seconds since the last event lies past the session timeout, while the five
        // seconds used above lies within it.
        SessionTracker.getSession().setLastEventTime(System.currentTimeMillis() - 61000);
        screen.resume();
        SessionTracker.getExecutor().submit(() -> { }).get();
        assertNotEquals(first, SessionTracker.getSessionId());
        List<String> lines = Files.readAllLines(cache().toPath());
        assertTrue(lines.stream().anyMatch(line -> line.contains("\"Session End\"") && line.contains(first.toString())));
        // Two Session Start lines are expected: one for the first session and one for the session
        // that replaced it.
        assertEquals(2, lines.stream().filter(line -> line.contains("\"Session Start\"")).count());
    }
}
