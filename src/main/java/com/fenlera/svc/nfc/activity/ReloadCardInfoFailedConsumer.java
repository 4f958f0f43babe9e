/*
 * Forwards each NFCHelper.$CardInfo an RxJava stream delivers to onCardInfoFailed on the held
 * NfcTransferBalanceReloadActivity; the item is cast first, so an item of another type throws
 * ClassCastException before the call.
 */
package com.fenlera.svc.nfc.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class ReloadCardInfoFailedConsumer implements Consumer {

    private final NfcTransferBalanceReloadActivity activity;

    public ReloadCardInfoFailedConsumer(NfcTransferBalanceReloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.onCardInfoFailed((NFCHelper.$CardInfo) obj);
    }
}
