/*
 * Short-lived service that calls MigrationHost.enableBridge on each start request and then stops
 * itself. On API 26 and later, onCreate first creates a minimum-importance notification channel
 * and moves the service to the foreground, before onStartCommand runs.
 */
package com.zenvitec.buzzscreen.migration;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

public class BridgeEnableService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so only start requests reach the work in onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // From API 26 a foreground notification must have a channel, and calling startForeground
        // in onCreate happens before any work.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "BuzzScreenBridgeService";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "BuzzScreenBridgeService",
                    NotificationManager.IMPORTANCE_MIN);
            channel.setDescription("BuzzScreenBridgeService");
            channel.setShowBadge(false);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID).build();
            startForeground(5002, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MigrationHost.enableBridge(this);
        // Stopping right after the call ends the service and its foreground notification.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

}
