/*
 * Holds one unit setting row of a RecyclerView: setOptions rebuilds the radio buttons, and the
 * caller attaches its own checked-change listener afterwards through getRadioGroup.
 */
package com.free.tipweather;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

/**
 * A unit choice (layout by): a title and a RadioGroup whose buttons' ids are their option indexes.
 */
public class UnitViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RadioGroup radioGroup;

    public UnitViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.setting_title);
        radioGroup = view.findViewById(R.id.setting_options);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOptions(String[] options) {
        // The old listener is detached first, so clearing and removing the buttons of a recycled
        // row cannot report a change for the previous setting.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        for (int i = 0; i < options.length; i++) {
            RadioButton button = new RadioButton(itemView.getContext());
            // Using the index as the id lets getCheckedRadioButtonId return the option index
            // directly.
            button.setId(i);
            button.setText(options[i]);
            radioGroup.addView(button);
        }
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }
}
