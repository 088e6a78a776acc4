/*
 * Pairs a store product id with its price, both kept as strings and read through getters.
 */
package com.free.tipweather;

/**
 * A product of the store's catalogue.
 */
public class Product {
    public String productId;
    public String price;

    public Product(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String getProductId() { return productId; }

    public String getPrice() { return price; }
}
