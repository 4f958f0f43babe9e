/*
 * Schedules, checks and cancels one hourly WorkManager job per workName, and the job runs the
 * given NotificationWorker subclass. All three operations reach the job through the same unique
 * work name, which is built by adding a fixed prefix to workName.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.support.annotation.NonNull;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class NotificationHandler {
    private static final String TAG = "NotificationHandler";

    private final String workName;
    private final Class<? extends NotificationWorker> workerClass;

    public NotificationHandler(@NonNull String workName,
                               @NonNull Class<? extends NotificationWorker> workerClass) {
        this.workName = workName;
        this.workerClass = workerClass;
    }

    private String getUniqueWorkName() {
        // No separator is inserted, so workName "a" yields "...notification.worka"; two handlers
        // with the same workName share a single job.
        return "com.zenvitec.buzzad.benefit.presentation.notification.work" + workName;
    }

    public static void unregisterAll() {
        // Cancels every job WorkManager holds for the app, not only the ones registered through
        // this class.
        WorkManager.getInstance().cancelAllWork();
    }

    public boolean isRegistered() {
        boolean isRegistered = false;
        try {
            // get() blocks the calling thread until the query finishes. Only the first WorkInfo is
            // checked, and a failed query is logged and reported as not registered.
            List<WorkInfo> workInfos = WorkManager.getInstance().getWorkInfosForUniqueWork(getUniqueWorkName()).get();
            if (workInfos != null && workInfos.size() > 0) {
                WorkInfo workInfo = workInfos.get(0);
                WorkInfo.State state = workInfo.getState();
                isRegistered = state.equals(WorkInfo.State.ENQUEUED) || state.equals(WorkInfo.State.RUNNING);
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e(TAG, "Exception from isRegistered()", e);
        }
        return isRegistered;
    }

    public void register() {
        // Runs about once an hour. KEEP leaves an already enqueued job with this name untouched,
        // so calling register again neither resets its schedule nor swaps in a different worker
        // class.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(workerClass, 1L, TimeUnit.HOURS).build();
        WorkManager.getInstance().enqueueUniquePeriodicWork(
                getUniqueWorkName(),
                ExistingPeriodicWorkPolicy.KEEP,
                request);
    }

    public void unregister() {
        WorkManager.getInstance().cancelUniqueWork(getUniqueWorkName());
    }
}
