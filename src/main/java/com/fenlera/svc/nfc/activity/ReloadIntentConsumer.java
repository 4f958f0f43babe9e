/*
 * Forwards each Intent an RxJava stream delivers to onIntent on the held
 * NfcTransferBalanceReloadActivity, casting the untyped item first, so an item of another type
 * throws ClassCastException.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class ReloadIntentConsumer implements Consumer {

    private final NfcTransferBalanceReloadActivity activity;

    public ReloadIntentConsumer(NfcTransferBalanceReloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.onIntent((Intent) obj);
    }
}
