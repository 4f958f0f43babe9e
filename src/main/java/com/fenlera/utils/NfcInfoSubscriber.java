/*
 * Stateless RxJava Single source for NFC info; each subscription hands its emitter to NFCHelper,
 * so the Single ends only when that helper signals.
 */
package com.fenlera.utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NfcInfoSubscriber implements SingleOnSubscribe {
    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    public static final NfcInfoSubscriber INSTANCE = new NfcInfoSubscriber();

    private NfcInfoSubscriber() {
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        NFCHelper._lambda$info$0(emitter);
    }
}
