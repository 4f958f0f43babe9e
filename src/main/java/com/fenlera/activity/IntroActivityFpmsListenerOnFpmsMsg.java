/*
 * Consumer holding one IntroActivity.FpmsListener and passing it, together with each emitted
 * FpmsMsg, to the static FpmsListener.onFpmsMsg; its accept method declares no checked exceptions.
 */
package com.fenlera.activity;

import com.galterio.push.FpmsMsg;

import io.reactivex.functions.Consumer;

public final class IntroActivityFpmsListenerOnFpmsMsg implements Consumer {
    private final IntroActivity.FpmsListener listener;

    public IntroActivityFpmsListenerOnFpmsMsg(IntroActivity.FpmsListener listener) {
        this.listener = listener;
    }

    /**
     * @see IntroActivity.FpmsListener#onFpmsMsg(IntroActivity.FpmsListener, FpmsMsg)
     */
    @Override
    public final void accept(Object obj) {
        IntroActivity.FpmsListener.onFpmsMsg(listener, (FpmsMsg) obj);
    }
}
