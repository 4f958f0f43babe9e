/*
 * Stateless RxJava Single source; every subscription passes only the emitter to NFCHelper, so the
 * shared INSTANCE can be reused by all callers.
 */
package com.fenlera.utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NfcPurseListByteSubscriber implements SingleOnSubscribe {
    public static final NfcPurseListByteSubscriber INSTANCE = new NfcPurseListByteSubscriber();

    private NfcPurseListByteSubscriber() {
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$purseListByte$3(emitter);
    }
}
