/*
 * Holds an ordered list of JSON elements; equality and hash code are those of the list, so two
 * arrays match only with equal elements in the same order.
 */
package com.free.tipweather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final List<JsonElement> elements;

    public void addElement(JsonElement jsonElement) {
        // Null is stored as JsonNull.INSTANCE, so addElement never puts null into the list.
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        this.elements.add(jsonElement);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements));
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    public JsonArray() {
        this.elements = new ArrayList<>();
    }
}
