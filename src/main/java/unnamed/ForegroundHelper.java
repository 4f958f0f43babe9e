package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fenlera.service.AckService;

/**
 * Starts the app's background services and keeps them in the foreground, as Android 8 and later
 * require of a service started from the background: its notification goes to the "service" channel.
 */
public class ForegroundHelper {

    /** Starts a service: as a foreground service from Android 8 on, else as a plain one. */
    public static void invokeStaticWithIntent(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void startAckService(Context context) {
        invokeStaticWithIntent(context, new Intent(context, AckService.class));
    }

    /** Called from a service's onCreate: shows its notification and puts it in the foreground. */
    public static void startForegroundCompat(int id, Service service) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(NotificationHelper.serviceChannelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(NotificationHelper.serviceChannelId,
                    NotificationHelper.serviceChannelName, NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(service, NotificationHelper.serviceChannelId)
                .setSmallIcon(NotificationHelper.smallIcon)
                .setContentTitle(NotificationHelper.serviceChannelName)
                .setOngoing(true)
                .build();
        service.startForeground(id, notification);
    }

    /** Called from a service's onDestroy: leaves the foreground and removes its notification. */
    public static void enableForegroundCompat(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.stopForeground(true);
        }
    }
}
