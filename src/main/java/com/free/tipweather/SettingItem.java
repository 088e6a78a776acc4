/*
 * Plain data for one settings row; getViewType selects the row layout, and options is null for
 * every row except unit choices.
 */
package com.free.tipweather;

/**
 * A settings row: its view type (0 section, 1 unit choice, 2 switch, 3 auto location), title and,
 * for unit rows, the options in the order of their Prefs values.
 */
public class SettingItem {
    public int viewType;
    public String title;
    /**
     * The index of an option in this array equals its stored Prefs value.
     */
    public String[] options;

    public SettingItem(int viewType, String title, String[] options) {
        this.viewType = viewType;
        this.title = title;
        this.options = options;
    }

    public int getViewType() { return viewType; }

    public String getTitle() { return title; }

    public String[] getOptions() { return options; }
}
