/*
 * Forwards each NFCHelper.$CardInfo an RxJava stream delivers to onCardInfo on the held activity;
 * the only state it keeps is the activity reference passed to its constructor.
 */
package com.fenlera.svc.nfc.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class ActivityCardInfoConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivityCardInfoConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.onCardInfo((NFCHelper.$CardInfo) obj);
    }
}
