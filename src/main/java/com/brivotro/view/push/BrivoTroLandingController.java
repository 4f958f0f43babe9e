/*
 * Handles push notifications: receipts are logged and passed on to the base controller. A tap is
 * routed by a code read from the payload's JSON. A code that matches starts a view intent carrying
 * the payload data. Any other code, or JSON that cannot be read, schedules the app's launch
 * activity one second ahead and then ends the process, so the app restarts. All keys and literals
 * come from StringCipher at run time.
 */
package com.brivotro.view.push;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galterio.brivotro_push.BrivoTro_FpmsLandingController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

public class BrivoTroLandingController extends BrivoTro_FpmsLandingController {
    /**
     * The restart relies on the alarm firing after the process is gone, so the alarm is set before
     * System.exit.
     */
    private void goMaing(final Context context) {
        final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so repeated
        // taps leave only one restart scheduled.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntentForPackage,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Long.parseLong("1")), pendingIntent);
        System.runFinalization();
        System.exit(0);
    }

    /**
     * Scans the running process list for a process named after this package. It returns true on
     * the first match and false when no entry matches.
     */
    private boolean isAppRunning(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(StringCipher.decryptBytes3(-1524994462,868784258,new byte[0]))).getRunningAppProcesses();
        for (int i = 0; i < runningAppProcesses.size(); i++) {
            if (runningAppProcesses.get(i).processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the given intent; the Long argument only matches the Consumer signature and is not
     * read.
     */
    static void _lambda$goMaing$0(Context context, Intent intent, Long l) throws Exception {
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogHelper.debug(StringCipher.decryptBytes4(new byte[0],1772406220,110621968,-48193315));
        LogHelper.debug(StringCipher.decryptBytes3(-1369058121,-1306121178,new byte[0]) + intent.toString());
        // Logging happens first, then the base class does the actual receive handling.
        super.onReceive(context, intent);
    }

    @Override
    public void onTouch(Context context, Bundle bundle) {
        LogHelper.debug(StringCipher.decryptBytes11(1086751258, 610193149, 1248124847, new byte[0],1661864652));
        StringCipher.decryptBytes11(656997079,-1360681887,-1148387161,new byte[0],728080199);
        try {
            // Both the outer bundle entry and the inner field must be present; otherwise
            // JSONException sends control to the restart path below.
            String string = new JSONObject(bundle.getString(StringCipher.decryptBytes5(-1071427271,new byte[0],1248871250,-501646032))).getString(StringCipher.decryptBytes3(-914279009,-1163625457,new byte[0]));
            LogHelper.debug(StringCipher.decryptBytes4(new byte[0],2131235234,1250233800,1092810099) + string);
            // Takes the characters at indexes 2 and 3 of the value, so "ABCDEF" yields "CD". A
            // value shorter than four characters makes substring throw
            // StringIndexOutOfBoundsException, which the catch below does not handle.
            String substring = string.substring(Integer.parseInt("2"), Integer.parseInt("4"));
            if (StringCipher.decryptBytes2(1138623992,new byte[0],1385257307).equals(substring)) {
                JSONObject jSONObject = new JSONObject(bundle.getString(StringCipher.decryptTrailingBytes(331466067,1952282324,-560203689,new byte[0])));
                LogHelper.debug(StringCipher.decryptBytes5(-521751492,new byte[0],-1155855030,-910740941) + jSONObject.toString());
                String string2 = jSONObject.getString(StringCipher.decryptBytes3(1330693796,-671042341,new byte[0]));
                // The target is a fixed action and URI; the payload's field goes in as the data
                // extra, next to a fixed mode extra.
                Intent intent = new Intent(StringCipher.decryptBytes4(new byte[0],-1085293439,-849009694,2066221867), Uri.parse(StringCipher.decryptBytes5(-1771210787,new byte[0],457532218,-1145071882)));
                intent.putExtra(ObfuscatedHelperHolder.PUSH_EXTRA_MODE, StringCipher.decryptBytes2(-578310946,new byte[]{-6},578434655));
                intent.putExtra(ObfuscatedHelperHolder.PUSH_EXTRA_DATA, string2);
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456);
                context.startActivity(intent);
                return;
            }
            // A code that does not match falls back to a full app restart.
            goMaing(context);
        } catch (JSONException e) {
            e.printStackTrace();
            goMaing(context);
        }
    }
}
