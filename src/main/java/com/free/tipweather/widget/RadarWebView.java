/*
 * A WebView that loads a radar page and stays hidden until loading finishes. It then runs a map
 * script read from assets and reports progress, completion and load errors to one listener. The
 * constructor turns on JavaScript and installs both clients. setUrl saves the URL, writes the
 * user's unit preferences as cookies for it and only then loads it. The chrome client calls the
 * listener without a null check, so a listener must be set before any page starts loading.
 */
package com.free.tipweather.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.tipweather.AssetLoader;
import com.free.tipweather.Prefs;

/**
 * 雷达WebView
 */
public class RadarWebView extends WebView {

    /**
     * onPageProgress fires for every progress report below 100 and onPageLoaded for each report of
     * 100. onLoadError fires for main-frame errors on Lollipop and later, and for every error
     * before that.
     */
    public interface RadarListener {

        void onPageProgress();

        void onPageLoaded();

        void onLoadError();
    }

    public RadarListener listener;

    public Context context;

    public String url;

    public RadarWebView(Context context) {
        this(context, null);
    }

    public void setListener(RadarListener listener) {
        this.listener = listener;
    }

    /**
     * The cookies must be written before loadUrl so the first request for this URL can carry them.
     * applyUnitCookies reads this field, so the assignment has to come first.
     */
    public void setUrl(String url) {
        this.url = url;
        applyUnitCookies();
        loadUrl(url);
    }

    public RadarWebView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * 加载单位到Cookie中
     */
    public final void applyUnitCookies() {
        //温度单位
        String temp;
        // Index 0 gives Celsius, and any other value, including the default 1, gives Fahrenheit.
        if (Prefs.getInt("UNIT_TEMPERATURE", 1) == 0)
            temp = "c";
        else
            temp = "f";

        //降水量单位
        String rain, snow;

        // Only index 1 selects millimetres. Rain and snow always share the same unit.
        if (Prefs.getInt("UNIT_PRECIPITATION", 0) == 1) {
            rain = "mm";
            snow = "mm";
        } else {
            rain = "in";
            snow = "in";
        }

        // Index 1 gives mh and 0 gives ms. The default 2 and any other value give kmh.
        int windIndex = Prefs.getInt("UNIT_WIND", 2);
        //风速单位
        String wind;
        if (windIndex == 1)
            wind = "mh";
        else if (windIndex == 0) {
            wind = "ms";
        } else
            wind = "kmh";

        // Index 1 gives mmhg and 2 gives hpa. The default 0 and any other value give inhg.
        int indexPressure = Prefs.getInt("UNIT_PRESSURE", 0);
        //气压单位
        String pressure;

        if (indexPressure == 1) {
            pressure = "mmhg";
        } else if (indexPressure == 2) {
            pressure = "hpa";
        } else {
            pressure = "inhg";
        }

        // A failure here is only logged; the cookies stay unwritten and setUrl still loads the page.
        try {
            CookieManager cm = CookieManager.getInstance();
            if (cm != null) {
                // If the store holds any cookie at all, whatever its site, nothing is written.
                // Unit changes made after the first write therefore do not reach the page while
                // older cookies remain.
                if (cm.hasCookies())
                    return;

                // The clouds layer takes the precipitation unit held in snow. Every cookie is
                // scoped to the current url.
                cm.setCookie(url, "radar_unit-clouds-layout=" + snow);
                cm.setCookie(url, "radar_unit-rain-layout=" + rain);
                cm.setCookie(url, "radar_unit-wind-layout=" + wind);
                cm.setCookie(url, "radar_unit-temp-layout=" + temp);
                cm.setCookie(url, "radar_unit-pressure-layout=" + pressure);
                cm.setCookie(url, "radar_unit-temp-layout=" + temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 启用JavaScript
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void enableJavaScript() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
    }

    public RadarWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept so the chrome client can read the map script from assets.
        this.context = context;
        //首先隐藏WebView，等页面加载完成后再显示
        setVisibility(INVISIBLE);
        //启用JavaScript
        enableJavaScript();
        //配置WebViewClient、WebChromeClient
        setWebChromeClient(new RadarChromeClient());
        setWebViewClient(new RadarWebViewClient());
    }

    public class RadarChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 当加载完成后
            if (newProgress == 100) {
                //读取地图脚本
                String script = AssetLoader.readAsset(context, "maps.js");
                //注入Map JavaScript
                view.loadUrl(script);

                //显示雷达
                setVisibility(VISIBLE);
                // Each report of 100 runs the script again and fires onPageLoaded again. The view
                // becomes visible only on this path, so a page that never reaches 100 stays
                // hidden.
                listener.onPageLoaded();
            } else {
                listener.onPageProgress();
            }
        }
    }

    public class RadarWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // 当加载网页出错时
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later, errors from sub-resources are ignored, so only a failed
                // main document counts as a load error.
                if (request.isForMainFrame())
                    if (listener != null)
                        listener.onLoadError();
            } else {
                if (listener != null)
                    listener.onLoadError();
            }
        }

    }

}
