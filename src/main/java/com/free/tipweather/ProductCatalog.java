/*
 * Static, mutable list of products shared across the app, starting empty.
 */
package com.free.tipweather;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's products, filled when the app starts.
 */
public class ProductCatalog {
    public static List<Product> products = new ArrayList<>();
}
