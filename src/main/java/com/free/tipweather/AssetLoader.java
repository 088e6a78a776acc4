/*
 * The stream is closed by try-with-resources; any IOException, not only a missing asset, gives
 * null.
 */
package com.free.tipweather;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an asset as text; a missing asset reads as null.
 */
public class AssetLoader {

    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return WeatherRepository.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }
}
