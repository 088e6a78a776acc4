/*
 * Wraps one ad type and derives the rest from it: whether it shows at all, banner or full-screen,
 * and its unit and placement ids; the native-ad click settings are the same for every type.
 */
package com.free.tipweather;

/**
 * The ad types and their settings: 600003 top banner and 600005 bottom banner (native banners on
 * the weather pages), 600006 the locations screen's full-screen ad, 600007 the interstitial that
 * the header's ad icon opens. Premium users get none.
 */
public class AdConfig {
    public static final int TOP_BANNER = 600003;
    public static final int BOTTOM_BANNER = 600005;
    public static final int LOCATION_AD = 600006;
    public static final int TRIGGER_AD = 600007;

    public int adType;

    public AdConfig(int adType) {
        this.adType = adType;
    }

    /**
     * False for premium users whatever the type, and false for any type outside the four
     * constants.
     */
    public static boolean isEnabled(int adType) {
        return !NewWeatherApp.isPremium() && (adType == TOP_BANNER || adType == BOTTOM_BANNER
                || adType == LOCATION_AD || adType == TRIGGER_AD);
    }

    public boolean isBanner() {
        return adType == TOP_BANNER || adType == BOTTOM_BANNER;
    }

    public String getAdUnitId() {
        // Type 600005 gives "unit-600005"; getPlacementId follows the same pattern.
        return "unit-" + adType;
    }

    public String getPlacementId() {
        return "placement-" + adType;
    }

    /**
     * Seconds a native ad stays unclickable after it is shown.
     */
    public int getFrozenTime() {
        return 0;
    }

    /**
     * Which parts of a native ad take clicks: 1 call to action, 2 icon, 4 media, 8 texts.
     */
    public int getClickArea() {
        // 15 is 1+2+4+8, so every part takes clicks.
        return 15;
    }

    /**
     * Chance in percent that the click area applies.
     */
    public int getClickAreaChance() {
        return 100;
    }
}
