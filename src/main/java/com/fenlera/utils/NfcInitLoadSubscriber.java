/*
 * RxJava Single source that captures a code and a text at construction and, on each subscription,
 * forwards both with the emitter to NFCHelper.
 */
package com.fenlera.utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NfcInitLoadSubscriber implements SingleOnSubscribe {
    private final int code;
    private final String text;

    public NfcInitLoadSubscriber(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$initLoad$4(code, text, emitter);
    }
}
