/*
 * Shows the save-or-discard dialog for settings and returns it; both buttons close the activity.
 */
package com.free.tipweather;

import android.app.Activity;
import android.app.AlertDialog;

import com.free.tipweather.forecast.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to keep unsaved settings: save writes the changes, and the pages re-render in the
 * saved units; discard leaves the settings as they were. Either closes the screen.
 */
public class SettingsDialogHelper {

    public static AlertDialog showSaveDialog(Activity activity, SettingsAdapter adapter) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.settings_save_question)
                .setPositiveButton(R.string.settings_save, (dialog, which) -> {
                    adapter.saveChangedSettings();
                    // Posts Boolean true on the default EventBus, and subscribers re-render in the
                    // new units, so saving must happen before this post.
                    EventBus.getDefault().post(true);
                    activity.finish();
                })
                .setNegativeButton(R.string.settings_discard, (dialog, which) -> activity.finish())
                .show();
    }
}
