// Stand-in for Google Play's billing service (not served, not rebuilt). It lists the products in
// the data file billing-products.json beside it and answers every purchase unpaid. Only a test's
// own call to setAnswerPaid(true) makes it answer paid; nothing in the app calls that.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class BillingClient {

    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    public static final List<String> owned = new ArrayList<>();
    public static boolean answerPaid;

    /** Test hook: whether the next purchases are answered paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Test hook: forget every purchase. */
    public static void reset() {
        answerPaid = false;
        owned.clear();
    }

    /** The catalogue: each product's id and price. */
    public static List<JSONObject> queryProducts() {
        try (InputStream in = BillingClient.class.getResourceAsStream("billing-products.json")) {
            String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return JSON.parseArray(text, JSONObject.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** The ids of the products this user paid for. */
    public static List<String> queryPurchases() {
        return new ArrayList<>(owned);
    }

    /** Answers on the main thread, as the store's purchase screen would. */
    public static void launchPurchase(Activity activity, String productId, PurchaseListener listener) {
        // Answers at once from the answerPaid flag, with no purchase screen. Google Play's real
        // BillingClient shows its purchase flow and reports the result through its
        // purchases-updated listener.
        boolean paid = answerPaid;
        if (paid && !owned.contains(productId)) owned.add(productId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseResult(productId, paid));
    }
}
