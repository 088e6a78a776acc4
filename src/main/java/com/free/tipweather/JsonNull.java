/*
 * Shared object standing for a JSON null value in the element tree.
 */
package com.free.tipweather;

/**
 * JSON null; one instance.
 */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();
}
