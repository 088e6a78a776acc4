/*
 * Holds a section header row's title view, found once by id at construction, so binding only sets
 * the text.
 */
package com.free.tipweather;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

/**
 * A section title (layout bx).
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public SectionViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.setting_title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
