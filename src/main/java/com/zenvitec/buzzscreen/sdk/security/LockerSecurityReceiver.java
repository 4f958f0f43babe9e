/*
 * Reacts to broadcasts in four action branches by deciding whether to cover the screen with a
 * LockerSecurityView overlay window. Every branch that acts first checks shouldLock, which needs
 * the lock setting on and the stored terms string empty. The overlay view and the WindowManager
 * are static, so every receiver instance shares one overlay and reuses it instead of adding a
 * second window. onReceive stores the context before calling showLocker or isScreenOff, which both
 * read it.
 */
package com.zenvitec.buzzscreen.sdk.security;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.zenvitec.buzzscreen.sdk.ZenvitecLockerActivity;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.Utils;

public class LockerSecurityReceiver extends BroadcastReceiver {
    private final String TAG = LockerSecurityReceiver.class.getSimpleName();
    /**
     * Set at the start of each onReceive; showLocker and isScreenOff read it, so they may only run
     * after onReceive has assigned it.
     */
    private Context context = null;
    private static WindowManager windowManager = null;
    /**
     * Public and static so other code can reach the live overlay; it stays null until the first
     * showLocker call creates it.
     */
    public static LockerSecurityView securityView = null;

    @SuppressLint("InlinedApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, TAG + AffiliateCardInfoInterface.decodeString("") + intent.getAction());

        this.context = context;
        String action = intent.getAction();
        if (Utils.decodeString("").equals(action)) {
            if (shouldLock(context)) {
                showLocker();
            }
        } else if (AffiliateCardInfoInterface.decodeString("").equals(action)) {
            if (shouldLock(context)) {
                // This branch only restarts an existing overlay and never creates one; any
                // exception from restartTime is logged and swallowed so the receiver returns
                // normally.
                if (securityView != null) {
                    try {
                        securityView.restartTime();
                    } catch (Exception e) {
                        Log.e(TAG, TAG + Utils.decodeString("") + e.getMessage());
                    }
                }
            }
        } else if (AffiliateCardInfoInterface.decodeString("").equals(action)) {
            if (shouldLock(context)) {
                Intent i = new Intent(context.getApplicationContext(), ZenvitecLockerActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK and clears the activity's
                // existing task first; NEW_TASK is needed to start an activity from a receiver
                // context.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                showLocker();
                Intent securityIntent = new Intent(context, LockerSecurityService.class);
                context.startService(securityIntent);
            }
        } else if (Utils.decodeString("").equals(action)) {
            try {
                // getData can be null, which throws here and is caught and logged below; only an
                // intent naming this app's own package goes further.
                String packageName = intent.getData().getSchemeSpecificPart();
                if (packageName != null) {
                    if (packageName.equals(AppInfoHelper.getAppPackageName(context.getApplicationContext()))) {
                        if (shouldLock(context)) {
                            Intent securityIntent = new Intent(context, LockerSecurityService.class);
                            context.startService(securityIntent);
                            // The overlay is added only when isScreenOff reports the screen as not
                            // interactive; the service is started either way.
                            if (isScreenOff()) {
                                showLocker();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                LogHelper.d(TAG, TAG + AffiliateCardInfoInterface.decodeString("") + e.getMessage());
            }
        }
    }

    private void showLocker() {
        Log.d(TAG, TAG + Utils.decodeString(""));
        // With both statics set, the overlay window is already attached, so it is only made
        // visible again; adding the same view a second time would make WindowManager throw.
        if (windowManager != null && securityView != null) {
            securityView.setVisibility(View.VISIBLE);
        } else {
            LogHelper.d(TAG, TAG + AffiliateCardInfoInterface.decodeString(""));
            securityView = new LockerSecurityView(context);

            // FLAG_FORCE_NOT_FULLSCREEN keeps the status bar shown, TYPE_SYSTEM_ERROR places the
            // window above ordinary app windows, and TRANSLUCENT lets the view's transparency show
            // through.
            final int flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, flags,
                    PixelFormat.TRANSLUCENT);

            layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;

            // windowManager is assigned only here, right before addView, so a non-null value marks
            // that addView has been reached.
            windowManager = (WindowManager) context.getSystemService(Utils.decodeString(""));

            windowManager.addView(securityView, layoutParams);
        }
    }

    /**
     * Example: lock setting on and an empty terms string gives true; lock on with any non-empty
     * terms string gives false; lock off gives false whatever the terms string holds.
     */
    private boolean shouldLock(Context context) {
        TmoneyData tmoneyData = TmoneyData.getInstance(context.getApplicationContext());
        SettingsData settingsData = SettingsData.getInstance(context.getApplicationContext());
        return settingsData.isLockerLockOn() && "".equals(tmoneyData.getStrLockerTerms());
    }

    @SuppressLint("NewApi")
    private boolean isScreenOff() {
        PowerManager power = (PowerManager) context.getSystemService(AffiliateCardInfoInterface.decodeString(""));

        boolean isPowerOn = false;
        // isInteractive exists from API 20 (KITKAT_WATCH); older versions fall back to isScreenOn,
        // and the two conditions together cover every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            isPowerOn = power.isInteractive();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            isPowerOn = power.isScreenOn();
        }

        // Inverts the power state: an interactive screen returns false, a non-interactive one
        // returns true.
        if (isPowerOn) {
            return false;
        } else {
            return true;
        }
    }
}
