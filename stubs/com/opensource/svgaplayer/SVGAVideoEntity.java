// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// The parsed animation: the asset's image.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

/**
 * Holds only one image, with no frames, sprites or frame rate.
 */
public class SVGAVideoEntity {
    public String name;
    public Bitmap image;

    public SVGAVideoEntity(String name, Bitmap image) {
        this.name = name;
        this.image = image;
    }
}
