/*
 * RxJava Single source that keeps the given ArrayList reference, not a copy, and hands it with the
 * emitter to NFCHelper on each subscription.
 */
package com.fenlera.utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

public final class NfcPurseListSubscriber implements SingleOnSubscribe {
    private final ArrayList list;

    public NfcPurseListSubscriber(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$purseList$1(list, emitter);
    }
}
