// Stand-in for the SVGA animation player (not served; a renderer, not rebuilt): an animation asset is
// a plain placeholder image, shown as it is.
// The parser: loads a named asset and hands it to the callback on the main thread; a missing or
// unreadable asset calls onFailed.
package com.free.tipweather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public class IconLoader {

    public interface ImageCallback {
        void onLoaded(IconData iconData);

        void onFailed();
    }

    public static class IconLoaderInstance {
        public static final IconLoader instance = new IconLoader();

        public static IconLoader getInstance() {
            return instance;
        }
    }

    public Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void load(String assetName, ImageCallback callback) {
        Bitmap image = null;
        try (InputStream in = context.getAssets().open(assetName)) {
            image = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
        }
        final Bitmap loaded = image;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded == null) {
                callback.onFailed();
            } else {
                callback.onLoaded(new IconData(assetName, loaded));
            }
        });
    }
}
