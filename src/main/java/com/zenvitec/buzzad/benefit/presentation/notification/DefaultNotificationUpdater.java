/*
 * Turns a core Notification model into a system notification and posts it. update first makes sure
 * the high, default and low channels exist on API 26 and above. It then builds the notification:
 * the channel and priority come from the model's importance, the small icon from the config or the
 * app icon, and the tap action from NotificationIntentBuilder. Finally it posts the notification
 * under the model's id, so a later post with the same id replaces it.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzad.benefit.core.models.Notification;

import java.io.Serializable;
import java.util.Map;

/**
 * NotificationManager를 업데이트하여 사용자에게 Notification을 보여줍니다.
 */
public class DefaultNotificationUpdater implements NotificationUpdater {
    /**
     * Builds the tap Intent; when it returns null, the notification gets no content intent.
     */
    private final NotificationIntentBuilder intentBuilder;

    public DefaultNotificationUpdater() {
        this(new NotificationIntentBuilder());
    }

    public DefaultNotificationUpdater(NotificationIntentBuilder intentBuilder) {
        this.intentBuilder = intentBuilder;
    }

    /**
     * Maps importance to the priority used before Android O; a null importance throws
     * NullPointerException at the switch.
     */
    private int toPriority(Notification.Importance importance) {
        switch (importance) {
            case Default:
                return NotificationCompat.PRIORITY_DEFAULT;
            case High:
                return NotificationCompat.PRIORITY_HIGH;
            case Low:
                return NotificationCompat.PRIORITY_LOW;
        }
        return NotificationCompat.PRIORITY_DEFAULT;
    }

    private PendingIntent buildContentIntent(Context context, Notification notification, Map<String, Serializable> extra) {
        Intent intent = intentBuilder.build(context, notification, extra);
        if (intent == null) {
            return null;
        }
        // With request code 0 and flags 0, the system returns any existing PendingIntent whose
        // intent matches by action, data and component, and that one keeps its own extras.
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    /**
     * The returned id must match an id that createChannels registers; every importance other than
     * High or Low, including Default, lands on the default channel.
     */
    private String getChannelId(Context context, Notification notification) {
        int resId;
        switch (notification.getImportance()) {
            case High:
                resId = R.string.bz_notification_channel_high;
                break;
            case Low:
                resId = R.string.bz_notification_channel_low;
                break;
            default:
                resId = R.string.bz_notification_channel_default;
                break;
        }
        return context.getString(resId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannelIfNeeded(Context context, String id, String name, int importance) {
        final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        if (notificationManager.getNotificationChannel(id) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
    }

    private void createChannels(Context context) {
        // Channels exist only from Android O (API 26); older devices rely on the priority set on
        // the builder instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        createChannelIfNeeded(context,
                context.getString(R.string.bz_notification_channel_high),
                context.getString(R.string.bz_notification_channel_name_high),
                android.app.NotificationManager.IMPORTANCE_HIGH);
        createChannelIfNeeded(context,
                context.getString(R.string.bz_notification_channel_default),
                context.getString(R.string.bz_notification_channel_name_default),
                android.app.NotificationManager.IMPORTANCE_DEFAULT);
        createChannelIfNeeded(context,
                context.getString(R.string.bz_notification_channel_low),
                context.getString(R.string.bz_notification_channel_name_low),
                android.app.NotificationManager.IMPORTANCE_LOW);
    }

    @VisibleForTesting
    int getSmallIconResId(Context context, NotificationConfig notificationConfig) {
        int smallIconResourceId = notificationConfig.getIconResourceId();
        // A value that is not positive, including the builder's default of 0, means no icon was
        // configured, so the application's own icon is used.
        if (smallIconResourceId > 0) {
            return smallIconResourceId;
        }
        return context.getApplicationInfo().icon;
    }

    @VisibleForTesting
    android.app.Notification buildNotification(Context context, Notification notification, NotificationConfig config, Bitmap iconBitmap) {
        // The config's extras are copied into the tap Intent's extras.
        PendingIntent contentIntent = buildContentIntent(context, notification, config.getExtra());
        String channelId = getChannelId(context, notification);
        int priority = toPriority(notification.getImportance());
        // The channel id is ignored below O and the priority is ignored from O on, so both are set
        // to cover every version. Keep-alive notifications stay after a tap, while all others are
        // dismissed.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(getSmallIconResId(context, config))
                .setLargeIcon(iconBitmap)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getDescription())
                .setPriority(priority)
                .setAutoCancel(!notification.isKeepAlive())
                .setContentIntent(contentIntent);

        // Only a non-null, non-empty inbox summary switches to InboxStyle, which shows the
        // description as a line under the title with the summary text below it.
        if (notification.getInboxSummary() != null && !notification.getInboxSummary().isEmpty()) {
            notificationBuilder.setStyle(new NotificationCompat.InboxStyle()
                    .addLine(notification.getDescription())
                    .setBigContentTitle(notification.getTitle())
                    .setSummaryText(notification.getInboxSummary()));
        }
        return notificationBuilder.build();
    }

    @VisibleForTesting
    NotificationManagerCompat getNotificationManager(Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Override
    public void update(Context context, Notification notification, NotificationConfig config, Bitmap iconBitmap) {
        // Channels have to exist before notify on API 26 and above, or the system does not display
        // the notification.
        createChannels(context);

        NotificationManagerCompat notificationManager = getNotificationManager(context);
        android.app.Notification notificationToShow = buildNotification(context, notification, config, iconBitmap);

        // Posting again with the same notification id replaces the earlier notification instead of
        // adding another one.
        notificationManager.notify(
                notification.getId(),
                notificationToShow);
    }
}
