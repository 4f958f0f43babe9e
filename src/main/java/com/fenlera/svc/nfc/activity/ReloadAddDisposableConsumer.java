/*
 * Hands each Disposable it receives to addDisposable on the held NfcTransferBalanceReloadActivity,
 * casting the untyped item first; its accept declares no checked exceptions, so any failure
 * arrives unchecked.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ReloadAddDisposableConsumer implements Consumer {

    private final NfcTransferBalanceReloadActivity activity;

    public ReloadAddDisposableConsumer(NfcTransferBalanceReloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.addDisposable((Disposable) obj);
    }
}
