// Stand-in for Google Mobile Ads (not served, not rebuilt): a plain placeholder ad, so the app's own
// ad code runs. Only the members the app calls.
// The interstitial is a full-screen dialog with a close button.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Loading always succeeds on the next main-loop turn and never reports a failure; showing opens a
 * dialog, not the SDK's ad activity.
 */
public class InterstitialAd {
    public Context context;
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;
    public Dialog dialog;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show() {
        // loaded is never reset, so one load can be shown again and again, unlike the SDK.
        if (!loaded) return;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.WHITE);
        Button close = new Button(context);
        close.setText("Close");
        content.addView(text);
        content.addView(close);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClosed();
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (listener != null) listener.onAdOpened();
    }
}
