package com.free.tipweather;

/**
 * What a log line is about.
 */
public enum LogBehavior {
    APP_EVENTS
}
