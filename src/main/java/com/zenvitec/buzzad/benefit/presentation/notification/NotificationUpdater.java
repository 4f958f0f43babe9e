/*
 * Contract for posting a fetched notification, given its config and an icon bitmap that was
 * already downloaded and may be null.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.zenvitec.buzzad.benefit.core.models.Notification;

public interface NotificationUpdater {
    void update(Context context,
                Notification notification,
                NotificationConfig config,
                Bitmap iconBitmap);
}
