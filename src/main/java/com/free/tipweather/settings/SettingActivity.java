/*
 * Shows a list of settings built by SettingsItemProvider and held by a SettingsAdapter. Leaving by
 * the toolbar back button or the hardware back key goes through the adapter's hasChanges check:
 * with pending changes a save dialog is shown instead of closing.
 */
package com.free.tipweather.settings;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.BaseActivity;
import com.free.tipweather.SettingsItemProvider;
import com.free.tipweather.SpacingDecoration;
import com.free.tipweather.SettingsDialogHelper;
import com.free.tipweather.RecyclerViewHelper;
import com.free.tipweather.forecast.R;
import com.free.tipweather.SettingsAdapter;

public class SettingActivity extends BaseActivity {

    public ImageView backButton;
    public TextView titleView;
    public RecyclerView settingsList;
    public SettingsAdapter settingsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ac;
    }

    @Override
    public void setListeners() {
        // When the adapter is null the tap does nothing; otherwise pending changes open the save
        // dialog and no changes finish the activity.
        backButton.setOnClickListener(view -> {
            if (settingsAdapter != null) {
                if (settingsAdapter.hasChanges()) {
                    SettingsDialogHelper.showSaveDialog(this, settingsAdapter);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.lr);
        settingsList = findViewById(R.id.jn);
        backButton = findViewById(R.id.bk);
    }

    @Override
    public void initData() {
        titleView.setText(R.string.fs);
        settingsAdapter = new SettingsAdapter(this, SettingsItemProvider.createItems(this));
        // initViews must have run first, because settingsList and titleView are assigned there.
        settingsList.addItemDecoration(new SpacingDecoration(5));
        RecyclerViewHelper.applyDefaults(settingsList);
        settingsList.setAdapter(settingsAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only when there are unsaved changes; otherwise the default key
            // handling runs and the activity closes normally.
            if (settingsAdapter != null && settingsAdapter.hasChanges()) {
                SettingsDialogHelper.showSaveDialog(this, settingsAdapter);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        settingsAdapter = null;
    }
}
