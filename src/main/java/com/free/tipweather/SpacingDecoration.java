/*
 * Adds a fixed bottom offset under every row, converted from dp to pixels once at construction.
 */
package com.free.tipweather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space below each row, in dp.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingDecoration(int dp) {
        // Uses the system display density, so no context is needed: 8 dp at density 2.75 gives 22
        // px after truncation.
        spacing = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public SpacingDecoration(Context context, int dp) {
        spacing = UnitConverter.dpToPx(context, dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
