/*
 * Runnable that creates the notification channel through NotificationUtil, passing the manager's
 * context, a decoded channel name, the fixed channel id and the manager's channel listener, then
 * asks the manager to start its notification.
 */
package net.melvivio.d3o.library;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.notification.NotificationUtil;

import unnamed.StringCipher;

public class ChannelSetupTask implements Runnable {
    public final DroidXLibraryManager manager;

    public ChannelSetupTask(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    public void run() {
        NotificationUtil.CreateNotificationChannel(manager.mContext, StringDecoder.decodeString(StringCipher.decryptBytes12(274105226, 486271588, 2142646600, -947494819, new byte[0])), Constants.DX_NOTIFICATION_CHANNEL_ID, manager.channelListener);
        // Called in the same run, right after the channel request returns.
        manager.startNotification();
    }
}
