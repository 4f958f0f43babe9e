/*
 * Maps each Bundle in an RxJava chain to whatever NfcTransferBalanceActivity.buildResultMessage
 * returns; it holds no state, so its private constructor leaves the shared INSTANCE as the only
 * copy.
 */
package com.fenlera.svc.nfc.activity;

import android.os.Bundle;

import io.reactivex.functions.Function;

public final class ActivityResultMessageFunction implements Function {

    public static final ActivityResultMessageFunction INSTANCE = new ActivityResultMessageFunction();

    private ActivityResultMessageFunction() {}

    @Override
    public final java.lang.Object apply(java.lang.Object obj) throws java.lang.Exception {
        return NfcTransferBalanceActivity.buildResultMessage((Bundle) obj);
    }
}
