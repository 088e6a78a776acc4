// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// The player's callbacks: a step (frame and progress), a pause, and the end of the last loop.
package com.free.tipweather;

public interface LocationCallback {
    void onLocationUpdate(int frame, double percentage);

    void onLocationError();

    void onLocationShown();
}
