/*
 * Supplies the subscribe step of a Single: each subscription calls onSubscribeUnLoad with the same
 * constructor-given Bundle and that subscription's emitter, and the Single finishes only when that
 * method signals the emitter.
 */
package com.fenlera.svc.nfc.activity;

import android.os.Bundle;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ActivityUnloadRequest implements SingleOnSubscribe {

    private final NfcTransferBalanceActivity activity;
    private final Bundle bundle;

    public ActivityUnloadRequest(NfcTransferBalanceActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        this.activity.onSubscribeUnLoad(this.bundle, emitter);
    }
}
