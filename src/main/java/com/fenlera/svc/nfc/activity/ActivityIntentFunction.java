/*
 * Maps each Intent in an RxJava chain to whatever NfcTransferBalanceActivity.buildIntentResult
 * returns; it holds no state, so its private constructor leaves the shared INSTANCE as the only
 * copy.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class ActivityIntentFunction implements Function {

    public static final ActivityIntentFunction INSTANCE = new ActivityIntentFunction();

    private ActivityIntentFunction() {}

    @Override
    public final java.lang.Object apply(java.lang.Object obj) throws java.lang.Exception {
        return NfcTransferBalanceActivity.buildIntentResult((Intent) obj);
    }
}
