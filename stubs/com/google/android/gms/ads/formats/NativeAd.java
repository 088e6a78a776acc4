// Stand-in for Google Mobile Ads (not served, not rebuilt): a plain placeholder ad, so the app's own
// ad code runs. Only the members the app calls.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
