/*
 * Subscription purchase screen with three offers, each tied to a product id in ProductCatalog.
 * initData fills in price labels from the catalog, or fixed fallback text when the catalog is null
 * or empty, and each button looks up its product and hands it to BillingHelper.purchase. The close
 * button, the back key and any PurchaseEvent received over EventBus all take the same close path.
 * Registration with EventBus in onCreate is paired with unregistration in onDestroy.
 */
package com.free.tipweather.vip;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.free.tipweather.BaseActivity;
import com.free.tipweather.BillingHelper;
import com.free.tipweather.Navigator;
import com.free.tipweather.TimeUtils;
import com.free.tipweather.RecyclerViewHelper;
import com.free.tipweather.forecast.R;
import com.free.tipweather.Product;
import com.free.tipweather.main.MainActivity;
import com.free.tipweather.Prefs;
import com.free.tipweather.Analytics;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.free.tipweather.PurchaseEvent;
import com.free.tipweather.ProductCatalog;

import java.util.List;

public class VipActivity extends BaseActivity {

    public ImageView closeButton;
    public View monthlyButton;
    public View yearlyButton;
    public View freeTrialButton;
    public TextView freeTrialPrice;
    public TextView monthlyPrice;
    public TextView yearlyPrice;

    @Override
    public int getLayoutId() {
        return R.layout.ae;
    }

    @Override
    public void setListeners() {
        closeButton.setOnClickListener(view -> {
            // VIP_SHOW holds the day on which the close path last opened MainActivity. If it
            // equals today the screen just finishes; otherwise today is stored and MainActivity is
            // opened, so that route is taken at most once per day.
            if (Prefs.getInt("VIP_SHOW", 0) == TimeUtils.currentDay()) {
                finish();
            } else {
                Prefs.putInt("VIP_SHOW", TimeUtils.currentDay());
                Navigator.open(this, MainActivity.class, true);
            }
        });
        monthlyButton.setOnClickListener(view -> purchaseMonthly());
        freeTrialButton.setOnClickListener(view -> purchaseFreeTrial());
        yearlyButton.setOnClickListener(view -> purchaseYearly());
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) findViewById(R.id.cj);
        monthlyButton = findViewById(R.id.g6);
        yearlyButton = findViewById(R.id.g3);
        freeTrialButton = findViewById(R.id.g5);
        freeTrialPrice = findViewById(R.id.f5);
        monthlyPrice = findViewById(R.id.gz);
        yearlyPrice = findViewById(R.id.bf);
    }

    public final void purchaseMonthly() {
        // Each purchase method shows the same message when its product is not in the catalog, and
        // logs its click event whether or not a purchase started.
        if (!purchaseProduct("10002")) {
            RecyclerViewHelper.showMessage(R.string.eg);
        }
        Analytics.logEvent("Monthly Click");
    }

    public final void purchaseYearly() {
        if (!purchaseProduct("10003year")) {
            RecyclerViewHelper.showMessage(R.string.eg);
        }
        Analytics.logEvent("Yearly Click");
    }

    public final void purchaseFreeTrial() {
        if (!purchaseProduct("10004yearfreetrial")) {
            RecyclerViewHelper.showMessage(R.string.eg);
        }
        Analytics.logEvent("Yearly Free 3 Click");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logEvent("Open Vip");
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        List<Product> products = ProductCatalog.products;
        // Products whose id matches none of the three offers are skipped; any label left without a
        // match keeps the text from the layout.
        if (products != null && !products.isEmpty()) {
            for (Product product : products) {
                if (product.getProductId().equals("10002")) {
                    monthlyPrice.setText(getString(R.string.ey, product.getPrice()));
                } else if (product.getProductId().equals("10003year")) {
                    yearlyPrice.setText(getString(R.string.et, product.getPrice()));
                } else if (product.getProductId().equals("10004yearfreetrial")) {
                    freeTrialPrice.setText(getString(R.string.ew, product.getPrice()));
                }
            }
        } else {
            // With no catalog data, both yearly labels use the same fixed price text and the
            // monthly label uses another.
            freeTrialPrice.setText(getString(R.string.ew, "$11.99"));
            yearlyPrice.setText(getString(R.string.et, "$11.99"));
            monthlyPrice.setText(getString(R.string.ey, "$1.99"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts billing for the first non-null catalog product whose id equals productId and returns
     * true; returns false when none matches or the catalog is empty.
     */
    public final boolean purchaseProduct(String productId) {
        if (ProductCatalog.products.size() > 0) {
            for (Product product : ProductCatalog.products) {
                if (product != null && product.getProductId().equals(productId)) {
                    BillingHelper.purchase(this, product);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key always goes through the close button's logic and is consumed, so it
            // never finishes the activity by the default route.
            closeButton.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        // Any purchase event received while registered runs the same close logic as the close
        // button.
        closeButton.performClick();
    }
}
