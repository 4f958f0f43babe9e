/*
 * Routes each Throwable from an RxJava error path to handleSubscribeError on the held activity,
 * casting the untyped item first; all handling happens in that method.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.functions.Consumer;

public final class ActivitySubscribeErrorConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivitySubscribeErrorConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.handleSubscribeError((Throwable) obj);
    }
}
