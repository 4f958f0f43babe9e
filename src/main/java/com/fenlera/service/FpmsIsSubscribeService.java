/*
 * Checks FPMS product subscription in the background. For each intent it stores the ResultReceiver
 * taken from the intent, then starts an FpmsIsSubscribeInstance whose listener is an
 * FpmsIsSubscribeListener built with this service. The public resultReceiver field is where a
 * result can be sent back to the caller.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.ResultReceiver;

import appiron.FpmsIsSubscribeListener;

import com.soldarix.log.LogHelper;
import com.fenlera.content.Alarm;
import com.fenlera.content.instance.FpmsIsSubscribeInstance;
import com.fenlera.utils.NFilterHelper;

/***************************************************************************
 * Description : FPMS 상품 가입 여부 Service 클래스
 ******************************************************************************/
public class FpmsIsSubscribeService extends IntentService {

    /**
     * A public constant that this class itself never reads.
     */
    public static final int              subscribeFlag = 1;

    private final String                 logTag                 = FpmsIsSubscribeService.class.getSimpleName();

    /**
     * Overwritten by each intent, and null if that intent carries no such extra.
     */
    public ResultReceiver               resultReceiver         = null;

    public FpmsIsSubscribeService() {
        super(FpmsIsSubscribeService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onHandleIntent(Intent intent) {

        LogHelper.e(logTag, Alarm.decodeString(""));

        resultReceiver = intent.getParcelableExtra(NFilterHelper.decodeString(""));

        FpmsIsSubscribeInstance instance = new FpmsIsSubscribeInstance(this);
        instance.setOnFpmsIsSubscribeListener(new FpmsIsSubscribeListener(this));
        // This only starts the check; the outcome goes to the listener set above, not back through
        // a return value.
        instance.isSubscribeFpms();
    }
}
