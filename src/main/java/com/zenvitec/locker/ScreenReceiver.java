package com.zenvitec.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Shows the locker when the screen turns off, unless a call is ringing or in progress.
 */
public class ScreenReceiver extends BroadcastReceiver {
    static final String TAG = ScreenReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {

        // check call state
        boolean ready = false;

        TelephonyManager tmgr = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);

        // Any state other than ringing or off-hook counts as ready, including unrecognised ones.
        switch (tmgr.getCallState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                ready = true;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                ready = false;
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                ready = false;
                break;
            default:
                ready = true;
                break;
        }

		// Other actions are ignored, although the call state has already been read.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            LocalLogger.log(TAG, "onReceive ACTION_SCREEN_OFF");
            if (ready) {
                BuzzLocker.getInstance().showLocker();
            }
        }
	}
}
