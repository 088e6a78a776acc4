/*
 * Shows the full daily forecast list passed on by a sticky DailyListEvent. The adapter is built
 * over the dailyForecasts list itself, so the event handler refills that same list in place and
 * notifies the adapter; assigning a new list object would leave the adapter showing the old one.
 */
package com.free.tipweather.dailyforecast;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.tipweather.BaseActivity;
import com.free.tipweather.DailyAdapter;
import com.free.tipweather.DailyForecast;
import com.free.tipweather.DailyListEvent;
import com.free.tipweather.DividerDecoration;
import com.free.tipweather.RecyclerViewHelper;
import com.free.tipweather.forecast.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Every day of the daily list that the page handed on with the sticky DailyListEvent.
 */
public class DailyActivity extends BaseActivity {
    public TextView titleView;
    public ImageView backButton;
    public RecyclerView dailyList;
    public List<DailyForecast> dailyForecasts = new ArrayList<>();
    public DailyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.lr);
        backButton = findViewById(R.id.bk);
        dailyList = findViewById(R.id.daily_list);
    }

    @Override
    public void initData() {
        titleView.setText(R.string.daily_title);
        adapter = new DailyAdapter(dailyForecasts);
        dailyList.addItemDecoration(new DividerDecoration(this, 0));
        RecyclerViewHelper.applyDefaults(dailyList);
        dailyList.setAdapter(adapter);
    }

    @Override
    public void setListeners() {
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters here: EventBus delivers a waiting sticky event during register, and
        // the handler then needs the adapter that initData has built.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onDailyListEvent(DailyListEvent event) {
        dailyForecasts.clear();
        dailyForecasts.addAll(event.getDailyForecasts());
        adapter.notifyDataSetChanged();
        // Removing the sticky event stops a later DailyActivity from showing this list again
        // before a new one is posted.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
