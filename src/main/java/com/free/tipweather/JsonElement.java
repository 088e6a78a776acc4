package com.free.tipweather;

/**
 * Base of the JSON tree's values.
 */
public abstract class JsonElement {
}
