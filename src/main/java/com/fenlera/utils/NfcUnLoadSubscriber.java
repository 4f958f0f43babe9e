/*
 * RxJava Single source holding a Bundle captured at construction; every subscription forwards that
 * Bundle together with the emitter to NFCHelper.
 */
package com.fenlera.utils;

import android.os.Bundle;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NfcUnLoadSubscriber implements SingleOnSubscribe {
    private final Bundle bundle;

    public NfcUnLoadSubscriber(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$unLoad$7(bundle, emitter);
    }
}
