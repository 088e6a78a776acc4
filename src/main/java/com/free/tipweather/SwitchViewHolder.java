/*
 * Holds a switch row's title and toggle. Set the checked state before attaching a listener,
 * because setChecked removes any listener.
 */
package com.free.tipweather;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

/**
 * A switch row (layout bw).
 */
public class SwitchViewHolder extends RecyclerView.ViewHolder {

    public interface OnToggleChangeListener {
        void onChangeListener(boolean checked);
    }

    public TextView title;
    public Switch toggle;

    public SwitchViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.setting_title);
        toggle = view.findViewById(R.id.setting_switch);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setChecked(boolean checked) {
        // Clearing the listener first keeps a rebind from reporting a programmatic change as a
        // user toggle.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(checked);
    }

    public void setOnToggleChangeListener(OnToggleChangeListener listener) {
        // Replaces any earlier listener; the callback receives only the new checked value.
        toggle.setOnCheckedChangeListener((button, checked) -> listener.onChangeListener(checked));
    }
}
