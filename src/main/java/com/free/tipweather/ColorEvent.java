/*
 * Pairs a page fragment with its accent colour, so a receiver can match the colour to the page
 * that sent it.
 */
package com.free.tipweather;

import androidx.fragment.app.Fragment;

/**
 * A page's accent colour; the fragment tells which page sent it.
 */
public class ColorEvent {
    public Fragment fragment;
    public int color;

    public ColorEvent(Fragment fragment, int color) {
        this.fragment = fragment;
        this.color = color;
    }

    public Fragment getFragment() { return fragment; }

    public int getColor() { return color; }
}
