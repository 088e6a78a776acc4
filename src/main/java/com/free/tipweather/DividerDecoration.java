/*
 * Reserves one pixel below every row and paints a one-pixel line in that gap, inset from both list
 * edges. The inset is converted from dp once, at construction, and the paint colour is fixed then
 * too.
 */
package com.free.tipweather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin line under each row of a vertical list, indented by the given dp on both sides.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Paint paint = new Paint();
    public int inset;

    public DividerDecoration(Context context, int insetDp) {
        paint.setColor(Color.parseColor("#33FFFFFF"));
        inset = UnitConverter.dpToPx(context, insetDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This one-pixel gap is where onDraw paints, so the line never covers row content.
        outRect.bottom = 1;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line spans the parent width minus its padding and the inset on each side. With
            // width 1080, no padding and a 48-pixel inset, it runs from 48 to 1032.
            canvas.drawRect(parent.getPaddingLeft() + inset, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - inset, child.getBottom() + 1, paint);
        }
    }
}
