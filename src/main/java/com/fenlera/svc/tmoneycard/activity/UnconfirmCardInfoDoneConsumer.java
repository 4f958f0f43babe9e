/*
 * RxJava consumer that casts each emitted item to NFCHelper.$CardInfo and forwards it to the
 * activity's handleUnconfirmCardInfoDone; an item of another type throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class UnconfirmCardInfoDoneConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public UnconfirmCardInfoDoneConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object cardInfo) throws Exception {
        this.activity.handleUnconfirmCardInfoDone((NFCHelper.$CardInfo) cardInfo);
    }
}
