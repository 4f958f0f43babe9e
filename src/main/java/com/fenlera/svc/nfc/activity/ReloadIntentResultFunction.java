/*
 * Maps each Intent in an RxJava chain to whatever
 * NfcTransferBalanceReloadActivity.buildIntentResult returns; it holds no state, so its private
 * constructor leaves the shared INSTANCE as the only copy.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class ReloadIntentResultFunction implements Function {

    public static final ReloadIntentResultFunction INSTANCE = new ReloadIntentResultFunction();

    private ReloadIntentResultFunction() {}

    @Override
    public final java.lang.Object apply(java.lang.Object obj) throws java.lang.Exception {
        return NfcTransferBalanceReloadActivity.buildIntentResult((Intent) obj);
    }
}
