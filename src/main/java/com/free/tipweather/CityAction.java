/*
 * Order matters: events carry the ordinal, so reordering constants changes what they mean.
 */
package com.free.tipweather;

/**
 * What a CityEvent asks for; events carry the ordinal.
 */
public enum CityAction {
    ADD, DELETE, SWAP, MAIN, CLICK, REFRESH
}
