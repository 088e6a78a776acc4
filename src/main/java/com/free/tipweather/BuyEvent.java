package com.free.tipweather;

/**
 * The user became premium: ads go, the radar comes.
 */
public class BuyEvent {
}
