/*
 * Immutable holder of the one Uri that names a read or write location.
 */
package com.free.tipweather;

import android.net.Uri;

/**
 * Where data is read from or written to.
 */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
