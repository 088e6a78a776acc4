package com.free.tipweather;

/**
 * Hears about data transfers of a source.
 */
public interface TransferListener {
}
