/*
 * Runs NotificationService under Robolectric and reads back notification 1 by inflating its
 * content view. It checks the city, weather and temperature texts, the tip at the eleven o'clock
 * tick, and when the app start launches the service. The service is created before the app starts,
 * and the first test waits for AppState.currentConditions before reading the notification. A unit
 * change reaches the service through an EventBus post.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.free.tipweather.forecast.R;
import com.free.tipweather.notification.NotificationService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Job 8: the notification shows the current city's weather and follows unit changes.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Reads the text of one view of an inflated notification; a missing id or a non-TextView fails
     * the cast or lookup.
     */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Inflates the RemoteViews of notification id 1 into a throwaway FrameLayout, so the texts can
     * be read as the notification would show them.
     */
    public static View shown() {
        Context app = RuntimeEnvironment.getApplication();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void theNotificationShowsTheCurrentCitysWeatherInTheUnitSet() throws Exception {
        TestHost.setUp(true);
        Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        TestHost.startApp();
        assertTrue(TestHost.waitUntil(() -> AppState.currentConditions != null));
        TestHost.settle();
        View view = shown();
        assertEquals("New York", text(view, R.id.cd));
        assertEquals("Partly sunny", text(view, R.id.mg));
        assertEquals("68", text(view, R.id.l0));
        assertEquals("°F", text(view, R.id.m5));

        Prefs.putInt("UNIT_TEMPERATURE", 0);
        // Posting true to the default EventBus redraws the notification in the new unit: 68°F
        // becomes 20°C.
        EventBus.getDefault().post(true);
        view = shown();
        assertEquals("20", text(view, R.id.l0));
        assertEquals("°C", text(view, R.id.m5));
    }

    @Test
    public void theTipShowsWhenTheElevenOClockTickComesASecondLate() throws Exception {
        TestHost.setUp(true);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();
        // A time zone in which the clock now reads 11:00:01.
        long offset = (11 * 3600 + 1) * 1000L + 200 - Calendar.getInstance().getTimeInMillis() % 86400000L;
        // Folds the offset into −12 h to +12 h; a full day either way leaves the local clock time
        // unchanged.
        if (offset > 43200000L) offset -= 86400000L;
        if (offset < -43200000L) offset += 86400000L;
        TimeZone zone = TimeZone.getDefault();
        // The default zone is swapped only around onReceive and restored in finally, so later code
        // sees the real zone even if the receiver throws.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "late"));
        try {
            service.timeTickReceiver.onReceive(service, new Intent(Intent.ACTION_TIME_TICK));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals(View.VISIBLE, shown().findViewById(R.id.dn).getVisibility());
    }

    @Test
    public void theAppStartStartsTheServiceUnlessPushIsOff() throws Exception {
        TestHost.setUp(true);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Clearing first ensures the next started service is the one from this call.
        shadowOf(app).clearStartedServices();
        NotificationService.startIfPushEnabled(app);
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // With push off, startIfPushEnabled starts nothing, so the queue stays empty.
        Prefs.putInt("NOTIFICATION_PUSH", 0);
        NotificationService.startIfPushEnabled(app);
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
