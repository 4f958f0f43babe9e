/*
 * RxJava Single source holding a Bundle captured at construction; every subscription forwards that
 * Bundle together with the emitter to NFCHelper.
 */
package com.fenlera.utils;

import android.os.Bundle;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NfcLoadSubscriber implements SingleOnSubscribe {
    private final Bundle bundle;

    public NfcLoadSubscriber(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$load$5(bundle, emitter);
    }
}
