/*
 * Passes results sent to this ResultReceiver on to whichever Receiver is currently set. The
 * Handler given to the constructor decides which thread runs the callback. Results that arrive
 * before setReceiver, or after the receiver is set to null, are dropped.
 */
package com.fenlera.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/***************************************************************************
 * Description : FPMS 상품 가입 여부 결과 receiver
 ******************************************************************************/
public class FpmsIsSubscribeResultReceiver extends ResultReceiver {

    /**
     * Null until setReceiver is called, and it can be replaced at any time.
     */
    private Receiver                  receiver;

    public FpmsIsSubscribeResultReceiver(Handler handler) {
        super(handler);
    }

    /* 수신자 설정 */
    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    /* 수신자 인터페이스 */
    public interface Receiver {
        public void onReceiveResult(int resultCode, Bundle resultData);
    }

    /* 결과 콜백 */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }
}
