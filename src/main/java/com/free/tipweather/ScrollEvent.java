/*
 * Carries a scroll position in x and y; only y has a getter.
 */
package com.free.tipweather;

/**
 * The shared scroll offset that every page follows.
 */
public class ScrollEvent {
    public int scrollX;
    public int scrollY;

    public ScrollEvent(int scrollX, int scrollY) {
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    public int getScrollY() { return scrollY; }
}
