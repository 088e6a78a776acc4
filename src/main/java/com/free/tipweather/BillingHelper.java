/*
 * init rebuilds ProductCatalog from the store's product list; purchase starts a store purchase
 * and, once it is paid, posts both events.
 */
package com.free.tipweather;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingClient;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's side of the store: fills the catalogue, starts purchases and tells whether the user
 * paid. A paid purchase posts PurchaseEvent and BuyEvent.
 */
public class BillingHelper {

    public static void init(Context context) {
        // Clearing first keeps a second init from listing products twice.
        ProductCatalog.products.clear();
        for (JSONObject product : BillingClient.queryProducts()) {
            // Each product keeps only its id and price.
            ProductCatalog.products.add(new Product(product.getString("productId"), product.getString("price")));
        }
    }

    public static boolean isPurchased() {
        // Any purchase counts, whatever its product.
        return !BillingClient.queryPurchases().isEmpty();
    }

    public static void purchase(Activity activity, Product product) {
        BillingClient.launchPurchase(activity, product.getProductId(), (productId, paid) -> {
            // An unpaid result posts nothing.
            if (paid) {
                EventBus.getDefault().post(new PurchaseEvent());
                EventBus.getDefault().post(new BuyEvent());
            }
        });
    }
}
