/*
 * Holds a tip row's title and description views, found once by id, and sets their text when the
 * row is bound.
 */
package com.free.tipweather;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

/**
 * A tip row (layout bo): title and description.
 */
public class TipViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both ids must exist in the row layout; otherwise findViewById returns null and the setters
     * throw.
     */
    public TextView title, description;

    public TipViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.row_title);
        description = view.findViewById(R.id.row_description);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDescription(String text) {
        description.setText(text);
    }
}
