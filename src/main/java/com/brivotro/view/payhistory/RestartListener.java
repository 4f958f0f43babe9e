/*
 * Progress callbacks that end the app's process, for a dialog opened by the month history screen.
 * The start callback first schedules the app's launch intent through an alarm one second ahead, so
 * the app comes back after the exit. The update callback exits without scheduling anything, and
 * the end callback does nothing. Both exiting paths finish the task's activities before calling
 * System.exit.
 */
package com.brivotro.view.payhistory;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import unnamed.ProgressListener;

class RestartListener implements ProgressListener {

    final ZPPayHistoryMonthActivity activity;

    RestartListener(ZPPayHistoryMonthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressStart(int messageId) {
        // Relaunch the app one second later, then end the current process
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.mActivity.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(activity.mActivity, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) activity.mActivity.getSystemService(Context.ALARM_SERVICE);
        // The system alarm service holds the alarm, so it still fires after System.exit below. RTC
        // uses wall-clock time and does not wake a sleeping device.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1), pendingIntent);
        ActivityCompat.finishAffinity(activity.mActivity);
        System.runFinalization();
        System.exit(0);
    }

    void launchIntent(Intent intent, Long l) {
        activity.startActivity(intent);
    }

    @Override
    public void onProgressEnd(int messageId) {

    }

    @Override
    public void onProgressUpdate(int updatedProgress) {
        ActivityCompat.finishAffinity(activity.mActivity);
        System.runFinalization();
        System.exit(0);
    }
}
