/*
 * Reuses TipViewHolder unchanged; the constructor only passes the row view up.
 */
package com.free.tipweather;

import android.view.View;

/**
 * A forecast row (layout bp): title and description, as a tip row.
 */
public class ForecastViewHolder extends TipViewHolder {
    public ForecastViewHolder(View view) {
        super(view);
    }
}
