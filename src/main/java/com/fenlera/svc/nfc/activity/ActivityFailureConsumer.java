/*
 * Routes each Throwable from an RxJava error path to handleFailure on the held activity, casting
 * the untyped item first; all handling happens in that method.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.functions.Consumer;

public final class ActivityFailureConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivityFailureConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.handleFailure((Throwable) obj);
    }
}
