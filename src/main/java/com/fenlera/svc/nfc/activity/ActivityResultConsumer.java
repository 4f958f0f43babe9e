/*
 * Forwards every item an RxJava stream delivers to handleResult on the held activity without a
 * cast, so any item type reaches that method unchanged.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.functions.Consumer;

public final class ActivityResultConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivityResultConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.handleResult(obj);
    }
}
