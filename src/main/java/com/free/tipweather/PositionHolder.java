/*
 * Mutable holder that a callee fills with the next byte position to read.
 */
package com.free.tipweather;

/**
 * Holds a byte position to read from next.
 */
public final class PositionHolder {
    public long position;
}
