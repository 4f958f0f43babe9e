/*
 * Handles a broadcast by recording the current time as the load manager's last start time and,
 * when the member's AfltPrdStaCd value is empty, starting GspopPaymentService in the background.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TempData;
import com.fenlera.service.GspopPaymentService;

/**
 * Payment 부가서비스를 백그라운드 상태에서 시작한다.
 */
public class GspopPaymentReceiver extends BroadcastReceiver {

    private final String tag = GspopPaymentReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // The timestamp is saved before the status check, so it is updated on every broadcast
        // whether or not the service starts.
        TempData.getInstance(context.getApplicationContext()).setLoadManagerStartLastTime(System.currentTimeMillis());

        MemberData mMemberData = MemberData.getInstance(context.getApplicationContext());

        LogHelper.e(tag, GisInterface.decodeString("") +  mMemberData.getAfltPrdStaCd());
        // Any non-empty status code leaves the service unstarted; the code is logged either way.
        if("".equals(mMemberData.getAfltPrdStaCd())) {
            startPaymentService(context);
        }
    }

    private void startPaymentService(Context context) {
        context.startService(new Intent(context, GspopPaymentService.class));
    }
}
