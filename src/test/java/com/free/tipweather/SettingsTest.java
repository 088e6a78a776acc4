/*
 * Tests SettingActivity. Unit choices made in its list are saved only when the positive button of
 * the leave dialog is pressed, and discarding keeps the stored preferences. The push switch stops
 * NotificationService at once, and a screen with no changes closes without asking. The two public
 * helpers reach a list row and answer the leave dialog.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.main.MainActivity;
import com.free.tipweather.notification.NotificationService;
import com.free.tipweather.settings.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 7: unit choices, saving on leave, and the push switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for a row that has not
     * been bound; settle lets the layout pass run.
     */
    public static RecyclerView.ViewHolder row(SettingActivity screen, int position) throws Exception {
        screen.settingsList.scrollToPosition(position);
        TestHost.settle();
        return screen.settingsList.findViewHolderForAdapterPosition(position);
    }

    /**
     * Sends the back key rather than finishing directly, since the key is what brings up the
     * dialog read below. It then presses the given dialog button and settles.
     */
    public static void leave(SettingActivity screen, int button) throws Exception {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        TestHost.settle();
    }

    @Test
    public void savingCelsiusShowsThePagesInCelsius() throws Exception {
        TestHost.setUp(true);
        MainActivity main = TestHost.startApp();
        WeatherFragment page = (WeatherFragment) main.fragments.get(0);
        // The page first shows 68. After saving Celsius it must show (68 − 32) × 5 / 9 = 20, so
        // the page that is already open has to redraw with the new unit.
        assertTrue(TestHost.waitUntil(() -> "68".equals(page.temperatureValueView.getText().toString())));
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(15, screen.settingsAdapter.getItemCount());
        UnitViewHolder temperature = (UnitViewHolder) row(screen, 1);
        // Row 1 is the temperature choice, and its radio ids match the saved values: 1 is the
        // current choice, and check(0) picks the value that shows °C.
        assertEquals(1, temperature.getRadioGroup().getCheckedRadioButtonId());
        temperature.getRadioGroup().check(0);
        leave(screen, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals(0, Prefs.getInt("UNIT_TEMPERATURE", 1));
        assertEquals("20", page.temperatureValueView.getText().toString());
        assertEquals("°C", page.temperatureUnitView.getText().toString());
    }

    @Test
    public void discardingKeepsTheSettingsAndPushOffStopsTheService() throws Exception {
        TestHost.setUp(true);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((UnitViewHolder) row(screen, 1)).getRadioGroup().check(0);
        SwitchViewHolder push = (SwitchViewHolder) row(screen, 13);
        // The stop is checked before leaving, because the switch stops the service as soon as it
        // is clicked, not when settings are saved.
        push.toggle.performClick();
        assertEquals(NotificationService.class.getName(),
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        leave(screen, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
        // Both reads give 1, as before the screen opened, so neither the unit change nor the push
        // switch was saved.
        assertEquals(1, Prefs.getInt("UNIT_TEMPERATURE", 1));
        assertEquals(1, Prefs.getInt("NOTIFICATION_PUSH", 1));
    }

    @Test
    public void leavingWithoutChangesAsksNothing() throws Exception {
        TestHost.setUp(true);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Nothing changed, so the back button finishes the screen without any dialog.
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
