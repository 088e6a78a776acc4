/*
 * Shows a static help screen: it binds a title and a back button, sets the title text, and closes
 * the activity when back is tapped.
 */
package com.free.tipweather.help;

import android.widget.ImageView;
import android.widget.TextView;

import com.free.tipweather.BaseActivity;
import com.free.tipweather.forecast.R;

/**
 * 使用帮助界面
 */
public class HelpActivity extends BaseActivity {
    public TextView titleView;
    public ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    public void setListeners() {
        // Finishing returns to whichever screen launched the help page.
        backButton.setOnClickListener(v -> finish());

    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.lr);
        backButton = (ImageView) findViewById(R.id.bk);
    }

    @Override
    public void initData() {
        titleView.setText(R.string.d8);
    }
}
