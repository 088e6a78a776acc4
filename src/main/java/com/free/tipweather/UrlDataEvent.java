/*
 * Carries a title and a page address, both set in the constructor, for WebActivity to read.
 */
package com.free.tipweather;

/**
 * Sticky: the page WebActivity shows, and its title.
 */
public class UrlDataEvent {
    public String title;
    public String url;

    public UrlDataEvent(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }

    public String getUrl() { return url; }
}
