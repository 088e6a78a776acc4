/*
 * Turns text into UTF-8 bytes and then a single-line Base64 string, because NO_WRAP adds no line
 * breaks.
 */
package com.free.tipweather;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The upload body's encoding: Base64 of the UTF-8 text, which the collector decodes.
 */
public class PayloadEncoder {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
