/*
 * Runs as a WorkManager job that fetches notifications for the unit named in the subclass's config
 * and posts each one. doWork blocks the worker thread on a Volley request for the notification
 * list. For each notification with an icon URL it blocks again on an image request, then hands the
 * result to the NotificationUpdater. Failures are only logged and the job still reports success,
 * so the next attempt comes from the periodic schedule. Subclasses supply only
 * getNotificationConfig.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.RequestFuture;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.Notification;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.notification.NotificationsRequest;

import java.util.Collection;
import java.util.concurrent.ExecutionException;

public abstract class NotificationWorker extends Worker {
    private static final String TAG = "com.zenvitec.buzzad.benefit.presentation.notification.NotificationWorker";
    private final Context context;
    private final String appId;
    private final AuthManager authManager;
    private final RequestQueue requestQueue;
    private final NotificationUpdater notificationUpdater;

    /**
     * WorkManager creates workers through this two-argument constructor, which reads the app id,
     * auth manager and request queue from the BuzzAdBenefit singleton each time a worker is built.
     */
    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        this(
                context,
                workerParams,
                BuzzAdBenefit.getInstance().getCore().getAppId(),
                BuzzAdBenefit.getInstance().getCore().getAuthManager(),
                BuzzAdBenefit.getInstance().getCore().getRequestQueue(),
                new DefaultNotificationUpdater()
        );
    }

    NotificationWorker(@NonNull Context context,
                       @NonNull WorkerParameters workerParams,
                       String appId,
                       AuthManager authManager,
                       RequestQueue requestQueue,
                       NotificationUpdater notificationUpdater) {
        super(context, workerParams);
        this.context = context;
        this.appId = appId;
        this.authManager = authManager;
        this.requestQueue = requestQueue;
        this.notificationUpdater = notificationUpdater;
    }

    private Bitmap fetchBitmap(String url) {
        Bitmap bitmap = null;
        RequestFuture<Bitmap> future = createFuture();
        // A width and height of 0 ask Volley for the image at its decoded size with no
        // downscaling; the future acts as both the success listener and the error listener.
        final ImageRequest request = new ImageRequest(
                url,
                future,
                0,
                0,
                ImageView.ScaleType.CENTER_CROP,
                Bitmap.Config.ARGB_8888,
                future
        );
        requestQueue.add(request);
        try {
            // Waits with no timeout. On failure it returns null, and the notification is still
            // posted, just without a large icon.
            bitmap = future.get();
        } catch (InterruptedException e) {
            Log.e(TAG, "Fetching bitmap has been interrupted.", e);
        } catch (ExecutionException e) {
            Log.e(TAG, "Failed to fetch bitmap.", e);
        }
        return bitmap;
    }

    private void fetchNotifications(String unitId) {
        // The user profile is read on every run, so each request uses whatever profile the
        // AuthManager holds at that moment.
        UserProfile userProfile = authManager.getUserProfile();
        NotificationsRequest.Params params = new NotificationsRequest.Params(
                context,
                appId,
                unitId,
                userProfile);
        RequestFuture<Collection<Notification>> future = createFuture();
        NotificationsRequest request = new NotificationsRequest(
                params,
                future,
                future
        );
        requestQueue.add(request);
        try {
            Collection<Notification> notifications = future.get();
            if (notifications != null) {
                for (Notification notification : notifications) {
                    // Icons are downloaded one at a time before each post, and an empty or null
                    // URL skips the download. getNotificationConfig is called again for every
                    // notification.
                    Bitmap iconBitmap = TextUtils.isEmpty(notification.getIconUrl()) ? null : fetchBitmap(notification.getIconUrl());
                    notificationUpdater.update(context, notification, getNotificationConfig(), iconBitmap);
                }
            }
        } catch (InterruptedException e) {
            // If the list request fails or is interrupted, nothing is posted on this run.
            Log.e(TAG, "Fetching notifications has been interrupted.", e);
        } catch (ExecutionException e) {
            Log.e(TAG, "Failed to fetch notifications.", e);
        }
    }

    @VisibleForTesting
    <T> RequestFuture<T> createFuture() {
        return RequestFuture.newFuture();
    }

    /**
     * Called once in doWork for the unit id and again for every notification that is posted.
     */
    public abstract NotificationConfig getNotificationConfig();

    @NonNull
    @Override
    public Result doWork() {
        fetchNotifications(getNotificationConfig().getUnitId());
        // Success is returned whatever happened during the fetch, so WorkManager never applies
        // backoff and simply waits for the next hourly period.
        return Worker.Result.success();
    }
}
