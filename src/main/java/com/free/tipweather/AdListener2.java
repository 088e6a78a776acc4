/*
 * Every callback is empty, so a subclass overrides only the ones it needs.
 */
package com.free.tipweather;

/**
 * What an ad reports; override what is needed.
 */
public class AdListener2 {

    public void onAdLoaded(Ad ad) {
    }

    public void onAdFailed() {
    }

    public void onAdClosed() {
    }
}
