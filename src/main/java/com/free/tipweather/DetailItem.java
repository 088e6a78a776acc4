/*
 * A title fixed at construction and a value text that can change.
 */
package com.free.tipweather;

/**
 * One detail row: what it is and its value.
 */
public class DetailItem {
    public String title;
    /**
     * Starts as -- so a row shows a placeholder until setValue gives it a reading.
     */
    public String value = "--";

    public DetailItem(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }
}
