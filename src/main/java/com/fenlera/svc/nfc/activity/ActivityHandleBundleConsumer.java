/*
 * Passes each Bundle an RxJava stream delivers to handleBalanceResult on the held activity,
 * whereas ActivityBundleConsumer sends Bundles to handleBundle on the same activity type.
 */
package com.fenlera.svc.nfc.activity;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

public final class ActivityHandleBundleConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivityHandleBundleConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) throws java.lang.Exception {
        this.activity.handleBalanceResult((Bundle) obj);
    }
}
