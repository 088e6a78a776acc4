// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// The parser: loads a named asset and hands it to the callback on the main thread; a missing or
// unreadable asset calls onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

/**
 * Reads the asset as a plain bitmap on the calling thread, where the library parses an SVGA file
 * in the background; only the callbacks go to the main thread.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final Companion Companion = new Companion();

    public static class Companion {
        public final SVGAParser shared = new SVGAParser();

        public SVGAParser shareParser() {
            return shared;
        }
    }

    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String assetName, ParseCompletion callback) {
        Bitmap image = null;
        try (InputStream in = context.getAssets().open(assetName)) {
            image = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
        }
        final Bitmap loaded = image;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded == null) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(assetName, loaded));
            }
        });
    }
}
