/*
 * A plain row record with public fields set by the constructor; viewType tells which of the three
 * row kinds it is, and the other fields fill that row.
 */
package com.free.tipweather;

/**
 * A row of WeatherListAdapter: 0 tip, 1 header, 2 forecast.
 */
public class WeatherItem {
    public int viewType;
    public int id;
    public String title;
    public String description;

    public WeatherItem(int viewType, int id, String title, String description) {
        this.viewType = viewType;
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public int getViewType() { return viewType; }

    public int getId() { return id; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }
}
