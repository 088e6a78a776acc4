/*
 * Sticky event that carries a snapshot of a page's daily forecasts.
 */
package com.free.tipweather;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticky: the daily list a page hands on to DailyActivity.
 */
public class DailyListEvent {
    public List<DailyForecast> dailyForecasts;

    public DailyListEvent(List<DailyForecast> dailyForecasts) {
        // Copies the list, so later changes to the page's list do not alter the posted event; the
        // forecast objects themselves are shared.
        this.dailyForecasts = new ArrayList<>(dailyForecasts);
    }

    public List<DailyForecast> getDailyForecasts() { return dailyForecasts; }
}
