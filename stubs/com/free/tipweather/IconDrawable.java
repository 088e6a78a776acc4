// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// Draws the animation's image scaled into its bounds.
package com.free.tipweather;

import android.graphics.drawable.BitmapDrawable;

public class IconDrawable extends BitmapDrawable {
    public IconData iconData;

    public IconDrawable(IconData iconData) {
        super(NewWeatherApp.getContext().getResources(), iconData.image);
        this.iconData = iconData;
    }
}
