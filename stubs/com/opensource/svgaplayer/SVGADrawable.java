// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// Draws the animation's image scaled into its bounds.
package com.opensource.svgaplayer;

import android.graphics.drawable.BitmapDrawable;

import com.free.tipweather.NewWeatherApp;

/**
 * A still bitmap of the asset; the library's drawable renders animation frames.
 */
public class SVGADrawable extends BitmapDrawable {
    public SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(NewWeatherApp.getContext().getResources(), videoItem.image);
        this.videoItem = videoItem;
    }
}
