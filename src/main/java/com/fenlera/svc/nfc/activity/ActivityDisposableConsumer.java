/*
 * Hands each Disposable it receives to addDisposable on the held activity, casting the untyped
 * item first; its accept declares no checked exceptions, so any failure arrives unchecked.
 */
package com.fenlera.svc.nfc.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ActivityDisposableConsumer implements Consumer {

    private final NfcTransferBalanceActivity activity;

    public ActivityDisposableConsumer(NfcTransferBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.addDisposable((Disposable) obj);
    }
}
