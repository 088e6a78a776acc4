/*
 * Holds the header row view; nothing is bound to it, so the constructor only passes the view up.
 */
package com.free.tipweather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row (layout bn), fixed content.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
