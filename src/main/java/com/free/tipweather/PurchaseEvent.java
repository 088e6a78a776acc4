package com.free.tipweather;

/**
 * A purchase was paid; the VIP screen closes.
 */
public class PurchaseEvent {
}
