/*
 * Forwards each NFCHelper.$CardInfo an RxJava stream delivers to onCardInfoChecked on the held
 * NfcTransferBalanceReloadActivity, casting the untyped item first, so an item of another type
 * throws ClassCastException.
 */
package com.fenlera.svc.nfc.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class ReloadCardInfoConsumer implements Consumer {

    private final NfcTransferBalanceReloadActivity activity;

    public ReloadCardInfoConsumer(NfcTransferBalanceReloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.onCardInfoChecked((NFCHelper.$CardInfo) obj);
    }
}
