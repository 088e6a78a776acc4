/*
 * Process-wide singleton holding the custom RemoteViews and tap PendingIntent of an ongoing,
 * low-importance notification on the "weather" channel. Callers set the views and intent first,
 * then refresh posts or replaces the notification under an id. build reads whatever views and
 * intent are set at that moment.
 */
package com.free.tipweather;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.free.tipweather.forecast.R;

/**
 * Builds the weather notification from its RemoteViews on the weather channel, and reposts it.
 */
public class NotificationHelper {
    public static final String CHANNEL = "weather";
    public static NotificationHelper instance;

    public Context context;
    public RemoteViews remoteViews;
    public PendingIntent contentIntent;

    public static synchronized NotificationHelper getInstance(Context context) {
        // Keeps the application context, so the singleton holds no activity; the first caller's
        // context is used and later ones are ignored.
        if (instance == null) instance = new NotificationHelper(context.getApplicationContext());
        return instance;
    }

    public NotificationHelper(Context context) {
        this.context = context;
        // Channels exist only from Android O on; on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL, context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public void setRemoteViews(RemoteViews remoteViews) {
        this.remoteViews = remoteViews;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public Notification build() {
        return new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.weather_1_c)
                .setCustomContentView(remoteViews)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }

    public void refresh(int id) {
        // notify with the same id replaces the posted notification, so repeated refreshes update
        // one entry instead of adding new ones.
        context.getSystemService(NotificationManager.class).notify(id, build());
    }
}
