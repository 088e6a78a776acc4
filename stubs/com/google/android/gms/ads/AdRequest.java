// Stand-in for Google Mobile Ads (not served, not rebuilt): a plain placeholder ad, so the app's own
// ad code runs. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
