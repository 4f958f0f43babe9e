/*
 * Passes each list an RxJava stream delivers to onCardList on the held
 * NfcTransferBalanceReloadActivity; the cast is to a raw ArrayList, so the element types are not
 * checked here.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ReloadCardListConsumer implements Consumer {

    private final NfcTransferBalanceReloadActivity activity;

    public ReloadCardListConsumer(NfcTransferBalanceReloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.onCardList((ArrayList) obj);
    }
}
