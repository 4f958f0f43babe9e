/*
 * RxJava Single source holding one Bundle; each subscription passes that same Bundle reference and
 * the emitter to NFCHelper, even when the Single is subscribed again.
 */
package com.fenlera.utils;

import android.os.Bundle;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NfcInitUnloadSubscriber implements SingleOnSubscribe {
    private final Bundle bundle;

    public NfcInitUnloadSubscriber(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$initUnload$6(bundle, emitter);
    }
}
