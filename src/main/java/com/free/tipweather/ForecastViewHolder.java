package com.free.tipweather;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.forecast.R;

/**
 * A forecast row (layout bp): title and description.
 */
public class ForecastViewHolder extends RecyclerView.ViewHolder {
    public TextView title, description;

    public ForecastViewHolder(View view) {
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
