package net.melvivio.droidx3.notification;

import android.app.NotificationChannel;

/** Told when DroidX has created its notification channel, so the app can adjust it. */
public interface DroidXNotificationChannelListener {
	void onCreateNotificationChannel(NotificationChannel channel);
}
