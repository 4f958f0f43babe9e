/*
 * Maps each NFCHelper.$CardInfo in an RxJava chain to whatever
 * NfcTransferBalanceReloadActivity.buildCardResult returns; it holds no state, so its private
 * constructor leaves the shared INSTANCE as the only copy.
 */
package com.fenlera.svc.nfc.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Function;

public final class ReloadCardInfoFunction implements Function {

    public static final ReloadCardInfoFunction INSTANCE = new ReloadCardInfoFunction();

    private ReloadCardInfoFunction() {}

    @Override
    public final java.lang.Object apply(java.lang.Object obj) throws java.lang.Exception {
        return NfcTransferBalanceReloadActivity.buildCardResult((NFCHelper.$CardInfo) obj);
    }
}
