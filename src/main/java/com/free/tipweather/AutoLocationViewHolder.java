/*
 * Binds one settings row whose hint follows the switch's state; onLocationEnabled and
 * onLocationDisabled set the hint directly without touching the switch.
 */
package com.free.tipweather;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

/**
 * The auto-location row (layout bv): a switch and a hint of what it does from the next start.
 */
public class AutoLocationViewHolder extends RecyclerView.ViewHolder {

    public interface OnAutoLocationChangeListener {
        void onChange(boolean checked);
    }

    public TextView title, hint;
    public Switch toggle;

    public AutoLocationViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.setting_title);
        hint = view.findViewById(R.id.setting_hint);
        toggle = view.findViewById(R.id.setting_switch);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setChecked(boolean checked) {
        // Clearing the listener first keeps this programmatic change from calling onChange, so
        // bind with setChecked first, then set the listener.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(checked);
        hint.setText(checked ? R.string.auto_location_on : R.string.auto_location_off);
    }

    public void setOnAutoLocationChangeListener(OnAutoLocationChangeListener listener) {
        // The hint is not updated here; the listener's owner has to call onLocationEnabled or
        // onLocationDisabled.
        toggle.setOnCheckedChangeListener((button, checked) -> listener.onChange(checked));
    }

    public void onLocationEnabled() {
        hint.setText(R.string.auto_location_on);
    }

    public void onLocationDisabled() {
        hint.setText(R.string.auto_location_off);
    }
}
