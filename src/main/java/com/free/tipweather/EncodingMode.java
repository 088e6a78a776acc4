/*
 * Enumerates four encoding modes: AUTO, TEXT, BYTE and NUMERIC.
 */
package com.free.tipweather;

public enum EncodingMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC;
}
