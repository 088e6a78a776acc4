package com.free.tipweather;

/**
 * A full-screen ad was closed.
 */
public class AdClosedEvent {
}
