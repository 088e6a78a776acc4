// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// Playing shows the image; each loop lasts one second, and after the set loops (0: forever) it
// stops and tells the callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Each loop lasts a fixed second instead of the asset's frame count and rate, and onStep fires
 * once with frame 0 instead of on every frame.
 */
public class SVGAImageView extends ImageView {
    public static final long LOOP_MILLIS = 1000;

    public int loops;
    public boolean animating;
    public SVGACallback callback;
    public final Runnable finish = () -> {
        stopAnimation();
        if (callback != null) callback.onFinished();
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        animating = true;
        if (callback != null) callback.onStep(0, 0);
        removeCallbacks(finish);
        if (loops > 0) postDelayed(finish, loops * LOOP_MILLIS);
    }

    public void stopAnimation() {
        animating = false;
        removeCallbacks(finish);
    }

    public boolean isAnimating() {
        return animating;
    }
}
