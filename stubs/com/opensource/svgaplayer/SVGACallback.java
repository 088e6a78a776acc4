// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// The player's callbacks: a step (frame and progress), a pause, and the end of the last loop.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onStep(int frame, double percentage);

    void onPause();

    void onFinished();
}
