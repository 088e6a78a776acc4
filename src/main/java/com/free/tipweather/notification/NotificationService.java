/*
 * Keeps a foreground weather notification alive and updates it from three sources. onCreate
 * registers a minute-tick receiver, the REFRESH_WEATHER receiver and an event-bus subscription,
 * and onDestroy removes all three. Each start command rebuilds the RemoteViews from
 * AppState.currentConditions, stores them in the NotificationHelper singleton and calls
 * startForeground. The receivers and the event handler then edit those stored views in place and
 * ask the helper to refresh. The static start methods use startForegroundService, which the
 * startForeground call in showNotification answers.
 */
package com.free.tipweather.notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.free.tipweather.UnitConverter;
import com.free.tipweather.AppState;
import com.free.tipweather.TimeUtils;
import com.free.tipweather.WelcomeActivity;
import com.free.tipweather.City;
import com.free.tipweather.NotificationHelper;
import com.free.tipweather.forecast.R;
import com.free.tipweather.CurrentConditions;
import com.free.tipweather.LocationStore;
import com.free.tipweather.Prefs;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.free.tipweather.WeatherFormatter;

/**
 * 前台通知服务（Foreground Service）。
 * 功能：显示天气通知栏信息，监听天气刷新广播和系统时间广播，在特定时间显示视图并刷新通知。
 * 依赖：NotificationHelper（构建通知）、NotificationReceiver（处理刷新广播）、事件总线（接收设置变化）
 */
public class NotificationService extends Service {

    // 用于接收系统时间变化广播（TIME_TICK），仅在 11:00 / 20:00 整点显示 R.id.dn 视图并刷新通知
    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_TIME_TICK arrives once a minute, at the minute's start or a little later.
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                NotificationHelper helper = NotificationHelper.getInstance(context);
                if (helper == null) return;
                RemoteViews rv = helper.getRemoteViews();
                if (rv == null) return;
                int hour = TimeUtils.getHour(); // 小时
                int minute = TimeUtils.getMinute(); // 分钟
                // Only hours 11 and 20 reach the minute check; with one tick per minute, minute 0
                // matches a single tick per target hour.
                switch (hour) {
                    case 11:
                    case 20:
                        // 整点 0 分时显示视图并刷新通知
                        if (minute == 0) {
                            rv.setViewVisibility(R.id.dn, View.VISIBLE);
                            helper.refresh(1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    // 用于接收自定义广播：天气更新等
    public NotificationReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through start and stop calls.
        return null;
    }

    /**
     * 用于其他组件调用以停止前台服务
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, NotificationService.class);
        // Stopping leads to onDestroy, which unregisters the receivers and the event subscription.
        context.stopService(intent);
    }

    /**
     * 初始化并显示前台通知内容。
     * 设置温度、单位、天气状态、图标和城市名。
     * 设置点击通知后的跳转行为
     */
    public final void showNotification() {
        NotificationHelper helper = NotificationHelper.getInstance(this);
        // A fresh view tree from the layout on every call, so earlier edits such as the R.id.dn
        // visibility fall back to the layout's defaults.
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.bz);
        // Stored so the receivers and the event handler later edit this same object.
        helper.setRemoteViews(view);

        CurrentConditions currentConditions = AppState.currentConditions;
        // With no cached conditions the notification is still shown, carrying only the layout's
        // default content.
        if (currentConditions != null) {
            view.setTextViewText(R.id.mg, currentConditions.getWeathertext()); // 设置天气状态文本
            view.setImageViewResource(R.id.me, WeatherFormatter.describeWeather(
                    AppState.currentConditions.getWeathericon(),
                    AppState.currentConditions.getPrecipitationsummary().getPast24hours().getImperial().getValue(),
                    1,
                    AppState.currentConditions.getWeathertext()
            ));
            City city = LocationStore.getCurrentCity();
            if (city != null) {
                view.setTextViewText(R.id.cd, city.getName());
            }
            UnitConverter.convertTemperature(AppState.currentConditions.getTemperature().getImperial().getValue(), (temp, unit) -> {
                view.setTextViewText(R.id.l0, String.valueOf(temp)); // 更新温度值
                view.setTextViewText(R.id.m5, unit); // 设置温度单位（如℃/℉）
            });
        }

        // 设置点击通知跳转
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setAction(getPackageName() + ".NOTIFICATION_START");
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        helper.setContentIntent(pendingIntent);

        // 启动前台服务
        startForeground(1, helper.build());
    }

    /**
     * 注册自定义广播，用于监听天气刷新
     */
    public final void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Must match the action NotificationReceiver compares against, or its onReceive ignores
        // the broadcast.
        intentFilter.addAction(getPackageName() + ".REFRESH_WEATHER");
        receiver = new NotificationReceiver();
        registerReceiver(receiver, intentFilter);
    }

    /**
     * 注册系统时间变化（TIME_TICK）广播
     */
    public final void registerTimeTickReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK); // 每分钟触发一次
        registerReceiver(timeTickReceiver, intentFilter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册系统广播监听器
        registerTimeTickReceiver();
        registerRefreshReceiver();
        // 注册事件订阅
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销广播监听器
        if (receiver != null) unregisterReceiver(receiver);
        
        if (timeTickReceiver != null) unregisterReceiver(timeTickReceiver);
        // 注销事件订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * 当服务启动时，立即显示通知栏信息（即使服务已在运行，也会再次调用）
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Must run on every start, because each startForegroundService call expects
        // startForeground to follow within the system's time limit.
        showNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 接收设置变化事件，更新通知中的温度并刷新通知视图。
     */
    @Subscribe
    public void onSettingsChangedEvent(Boolean needsRefresh) {
        // EventBus matches subscribers by parameter type, so any posted Boolean arrives here and
        // only true updates the view. Unlike the refresh receiver, this handler ignores
        // NOTIFICATION_PUSH and skips the refresh when no conditions are cached.
        if (needsRefresh) {
            NotificationHelper helper = NotificationHelper.getInstance(this);
            if (helper == null) return;
            RemoteViews rv = helper.getRemoteViews();
            if (rv == null) return;
            // 更新通知视图中的温度文本
            CurrentConditions currentConditions = AppState.currentConditions;
            if (currentConditions != null) {
                UnitConverter.convertTemperature(currentConditions.getTemperature().getImperial().getValue(), (temp, unit) -> {
                    rv.setTextViewText(R.id.l0, String.valueOf(temp)); // 更新温度值
                    rv.setTextViewText(R.id.m5, unit); // 设置温度单位（如℃/℉）
                });
                helper.refresh(1);
            }
        }
    }

    // --- 以下为常用静态启动方法 ---

    public static void startWithFlag(Context context, int flag) {
        // Any flag other than 1 leaves the service alone.
        if (flag == 1) {
            Intent intent = new Intent(context, NotificationService.class);
            ContextCompat.startForegroundService(context, intent);
        }
    }

    public static void startIfPushEnabled(Context context) {
        // Same preference and default as NotificationReceiver, so the service starts when the
        // setting is unset.
        if (Prefs.getInt("NOTIFICATION_PUSH", 1) == 1) {
            Intent intent = new Intent(context, NotificationService.class);
            ContextCompat.startForegroundService(context, intent);
        }
    }
}
