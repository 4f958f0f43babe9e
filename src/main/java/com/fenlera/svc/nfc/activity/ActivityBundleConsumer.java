/*
 * Passes each item an RxJava stream delivers to handleBundle on the activity given at
 * construction, after casting it to Bundle; any other type throws ClassCastException.
 */
package com.fenlera.svc.nfc.activity;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

public final class ActivityBundleConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivityBundleConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.handleBundle((Bundle) obj);
    }
}
