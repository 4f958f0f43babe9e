/*
 * Maps each Bundle to whatever requestBalance returns on the held activity, so the next stage of
 * the RxJava chain receives that value in place of the Bundle.
 */
package com.fenlera.svc.nfc.activity;

import android.os.Bundle;

import io.reactivex.functions.Function;

public final class ActivityProcessBundleFunction implements Function {

    private final NfcTransferBalanceActivity activity;

    public ActivityProcessBundleFunction(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) throws java.lang.Exception {
        return this.activity.requestBalance((Bundle) obj);
    }
}
