/*
 * Shows a web page whose URL and title arrive as a sticky UrlDataEvent. Registering on the bus in
 * onCreate delivers the pending event, and the handler loads the page, sets the title and then
 * removes the event.
 */
package com.free.tipweather.help;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.free.tipweather.BaseActivity;
import com.free.tipweather.UrlDataEvent;
import com.free.tipweather.forecast.R;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebActivity extends BaseActivity {
    public TextView titleView;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.af;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void initViews() {

        webView = (WebView) findViewById(R.id.mh);
        titleView = (TextView) findViewById(R.id.lr);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes after super.onCreate because the pending sticky event is delivered during
        // this call, and its handler needs the web view and title already bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(sticky = true)
    public void onUrlDataEvent(UrlDataEvent event) {
        webView.loadUrl(event.getUrl());
        titleView.setText(event.getTitle());
        // Removing the sticky event stops a later WebActivity from being handed the same page when
        // it registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

}
