/*
 * Fills a banner-style native ad layout from a UnifiedNativeAd and controls which of its views
 * accept clicks. initViews looks up the child views. setNativeAdView fills the headline, secondary
 * line, rating, icon, body and call to action and registers each with the UnifiedNativeAdView,
 * while bindNativeAd only attaches the ad already held in nativeAd. Both end in applyFrozenTime,
 * which can keep every view unclickable for a set number of seconds before updateClickableViews
 * limits clicks to a configured area.
 */
package com.free.tipweather;

import com.free.tipweather.forecast.R;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Locale;

/**
 * Template for a banner style native ad, with a configurable click area.
 */
public class NativeBannerView extends NativeAdBaseView {

    public UnifiedNativeAdView nativeAdView;
    public TextView primaryView;
    public TextView secondaryView;
    public TextView ratingBarView;
    public TextView bodyView;
    public Button ctaView;
    public ImageView iconView;
    public MediaView mediaView;

    public NativeBannerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean bindNativeAd() {
        // nativeAd comes from the base class. If none is set, the method reports false and leaves
        // the views unchanged.
        UnifiedNativeAd ad = nativeAd;
        if (ad == null) {
            return false;
        }

        nativeAdView.setNativeAd(ad);
        applyFrozenTime();

        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.am_native_banner_layout;
    }

    /**
     * True only when a store name is present and the advertiser is empty or null.
     */
    public final boolean isStoreOnlyAd(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public void setNativeAdView(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        nativeAdView.setCallToActionView(ctaView);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);
        secondaryView.setVisibility(VISIBLE);
        // The secondary line shows the store for store-only ads, otherwise the advertiser if there
        // is one, otherwise an empty string. Only the first two cases register the view with the
        // ad.
        if (isStoreOnlyAd(nativeAd)) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            store = advertiser;
            nativeAdView.setAdvertiserView(secondaryView);
        } else {
            store = "";
        }
        primaryView.setText(headline);
        ctaView.setText(cta);

        // A positive rating replaces the secondary line. For example, 3.96 is shown as "4.0", and
        // Locale.ENGLISH keeps the dot as the decimal separator. A null or zero rating shows the
        // store or advertiser text instead.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(GONE);
            ratingBarView.setVisibility(VISIBLE);
            ratingBarView.setText(String.format(Locale.ENGLISH, "%.1f", starRating));
            nativeAdView.setStarRatingView(ratingBarView);
        } else {
            secondaryView.setText(store);
            secondaryView.setVisibility(VISIBLE);
            ratingBarView.setVisibility(GONE);
        }

        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(GONE);
        }

        // The body view is optional in the layout: findViewById returns null when R.id.body is
        // absent, so the body is only filled and registered when that view exists.
        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }
        // The ad is attached only after every asset view has been set on nativeAdView.
        nativeAdView.setNativeAd(nativeAd);
        applyFrozenTime();
    }

    // Keeps the ad views unclickable for the frozen time, given in seconds.
    public final void applyFrozenTime() {
        // With a frozen time of 3, all views stay unclickable for 3000 ms, and then
        // setAdViewClickable(true) turns them back on and applies the click area. new Handler()
        // uses the current thread's looper, so this must run on a thread that has one.
        final int frozenTime = getFrozenTime();
        if (frozenTime > 0) {
            setAdViewClickable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAdViewClickable(true);
                }
            }, frozenTime* 1000);
        } else {
            // Without a frozen time, the click area is applied at once.
            updateClickableViews();
        }
    }

    private void setAdViewClickable(boolean clickable) {
        ctaView.setClickable(clickable);
        iconView.setClickable(clickable);
        mediaView.setClickable(clickable);
        primaryView.setClickable(clickable);
        secondaryView.setClickable(clickable);
        if (bodyView != null) bodyView.setClickable(clickable);
        ratingBarView.setClickable(clickable);
        // Only re-enabling goes on to updateClickableViews, which may then switch some views back
        // off.
        if (clickable) {
            updateClickableViews();
        }
    }

    public final void updateClickableViews() {
        final int clickArea = getClickArea();
        // The roll chooses between applying the configured click area and a fallback in which only
        // the call-to-action button keeps its current clickability.
        if (ProbabilityUtil.roll(getClickAreaChance())) {
            // Click area bits: 1 call to action, 2 icon, 4 media view, 8 texts; 15 is all of them.
            if (clickArea == 15){
                return;
            }
            // Each missing bit switches off its views. For example, area 5 (1 + 4) leaves the
            // button and the media view as they were and disables the icon and all the text views.
            if ((clickArea & 1) != 1) {
                ctaView.setClickable(false);
            }
            if ((clickArea & 2) != 2) {
                iconView.setClickable(false);
            }
            if ((clickArea & 4) != 4) {
                mediaView.setClickable(false);
            }
            if ((clickArea & 8) != 8) {
                primaryView.setClickable(false);
                secondaryView.setClickable(false);
                if (bodyView != null) bodyView.setClickable(false);
                ratingBarView.setClickable(false);
            }
        } else {
            iconView.setClickable(false);
            mediaView.setClickable(false);
            primaryView.setClickable(false);
            secondaryView.setClickable(false);
            if (bodyView != null) bodyView.setClickable(false);
            ratingBarView.setClickable(false);
        }
    }

    @Override
    public void initViews() {
        // Must run before any binding, because every other method dereferences these fields
        // without null checks, except bodyView.
        nativeAdView = findViewById(R.id.native_ad_view);

        primaryView =  findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView =  findViewById(R.id.body);
        ratingBarView = findViewById(R.id.rating_bar);
        ctaView =  findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
    }
}
