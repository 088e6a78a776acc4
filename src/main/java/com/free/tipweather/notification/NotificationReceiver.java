/*
 * Handles the package's REFRESH_WEATHER broadcast by rewriting the notification views held by
 * NotificationHelper with the current conditions, then republishing the notification. It does
 * nothing when the NOTIFICATION_PUSH preference is 0 or when no views are stored;
 * NotificationService registers it at runtime.
 */
package com.free.tipweather.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.free.tipweather.UnitConverter;
import com.free.tipweather.AppState;
import com.free.tipweather.City;
import com.free.tipweather.NotificationHelper;
import com.free.tipweather.forecast.R;
import com.free.tipweather.CurrentConditions;
import com.free.tipweather.LocationStore;
import com.free.tipweather.Prefs;
import com.free.tipweather.WeatherFormatter;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Built from the package name exactly as in NotificationService's filter, so the two
        // strings must change together.
        String action = context.getPackageName() + ".REFRESH_WEATHER";
        if (action.equals(intent.getAction())) {
            int push = Prefs.getInt("NOTIFICATION_PUSH", 1);
            // The preference defaults to 1 when unset, so updates stay on unless 0 was stored.
            if (push == 0) return;
            NotificationHelper helper = NotificationHelper.getInstance(context);
            RemoteViews rv = helper.getRemoteViews();
            if (rv == null) return;
            // 更新通知视图中的温度和天气状态文本
            CurrentConditions currentConditions = AppState.currentConditions;
            if (currentConditions != null) {
                rv.setTextViewText(R.id.mg, currentConditions.getWeathertext()); // 设置天气状态文本
                rv.setImageViewResource(R.id.me, WeatherFormatter.describeWeather(
                        AppState.currentConditions.getWeathericon(),
                        AppState.currentConditions.getPrecipitationsummary().getPast24hours().getImperial().getValue(),
                        1,
                        AppState.currentConditions.getWeathertext()
                ));
                City city = LocationStore.getCurrentCity();
                if (city != null) {
                    rv.setTextViewText(R.id.cd, city.getName());
                }
                // The temperature is passed in imperial units; convertTemperature supplies the
                // displayed value and unit through the callback.
                UnitConverter.convertTemperature(AppState.currentConditions.getTemperature().getImperial().getValue(), (temp, unit) -> {
                    rv.setTextViewText(R.id.l0, String.valueOf(temp)); // 更新温度值
                    rv.setTextViewText(R.id.m5, unit); // 设置温度单位（如℃/℉）
                });
            }
            // Republishes even when no conditions are cached; 1 is the same number the service
            // passes to startForeground.
            helper.refresh(1);
        }
    }
}
