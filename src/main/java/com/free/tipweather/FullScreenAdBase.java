/*
 * Implementations drive the shared Callbacks object as the ad is requested, loaded, opened and
 * closed. The callbacks update the released and shown flags. They forward load, failure and close
 * to adListener when one is set.
 */
package com.free.tipweather;

import android.app.Activity;

/**
 * A full-screen ad. Its callbacks pass the load result and the close to the ad's listener; a
 * released ad shows nothing until it is loaded again.
 */
public abstract class FullScreenAdBase extends Ad {

    public interface Callbacks {
        void onAdRequested();

        void onLoaded();

        void onFailed(int errorCode);

        void onOpened();

        void onClosed();

        void onLeftApp();
    }

    public AdConfig adConfig;
    public Callbacks callbacks;
    public boolean released;
    public boolean shown;

    public FullScreenAdBase(AdConfig adConfig) {
        this.adConfig = adConfig;
        callbacks = new Callbacks() {
            public void onAdRequested() {
                // A new request clears released, so a released ad can be loaded and shown again.
                released = false;
            }

            public void onLoaded() {
                if (adListener != null) adListener.onAdLoaded(FullScreenAdBase.this);
            }

            public void onFailed(int errorCode) {
                // The error code is dropped; the listener learns only that loading failed.
                if (adListener != null) adListener.onAdFailed();
            }

            public void onOpened() {
                // Nothing in this class sets shown back to false.
                shown = true;
            }

            public void onClosed() {
                if (adListener != null) adListener.onAdClosed();
            }

            public void onLeftApp() {
            }
        };
    }

    public abstract void show(Activity activity);

    public boolean isShown() {
        return shown;
    }

    public void release() {
        // Only sets the flag; the next onAdRequested clears it.
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
