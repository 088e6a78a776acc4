/*
 * A NestedScrollView that passes each change of scroll offset to at most one listener.
 * onScrollChanged lets the parent update first, then hands the new and old offsets to the
 * listener, together with this view as the source. Setting a listener replaces any earlier one,
 * and setting null stops the callbacks.
 */
package com.free.tipweather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 可以监控滚动的ScrollView
 */
public class ObservableScrollView extends NestedScrollView {

    public OnScrollChangedListener scrollListener;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Passes straight through to the parent, so fling handling is unchanged.
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The listener is optional, and with none set the view scrolls as a plain
        // NestedScrollView.
        if (scrollListener != null)
            scrollListener.onScrolled(this, l, t, oldl, oldt);
    }

    public interface OnScrollChangedListener {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }


}
