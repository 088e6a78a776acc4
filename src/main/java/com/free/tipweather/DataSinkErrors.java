/*
 * Holds DataSinkException, an IOException wrapping another IOException as its cause, so plain
 * IOException handlers catch it.
 */
package com.free.tipweather;

import java.io.IOException;

public final class DataSinkErrors {

    /** A failure of a DataSink. */
    public static class DataSinkException extends IOException {
        public DataSinkException(IOException cause) {
            super(cause);
        }
    }
}
