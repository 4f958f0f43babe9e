/*
 * Routes each Throwable from an RxJava error path to onError on the held
 * NfcTransferBalanceReloadActivity, casting the untyped item first; all handling happens in that
 * method.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.functions.Consumer;

public final class ReloadErrorConsumer implements Consumer {

    private final NfcTransferBalanceReloadActivity activity;

    public ReloadErrorConsumer(NfcTransferBalanceReloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.onError((Throwable) obj);
    }
}
