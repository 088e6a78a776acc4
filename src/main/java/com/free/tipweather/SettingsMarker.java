/*
 * Declares an empty marker interface with no methods.
 */
package com.free.tipweather;

public interface SettingsMarker {}
