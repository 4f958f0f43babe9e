/*
 * Stateless RxJava Consumer that passes each emitted NFCHelper.CardInfo to the static
 * IntroActivity.onCreateCardInfo; since no activity instance is captured, the shared INSTANCE is
 * reused across subscriptions.
 */
package com.fenlera.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class IntroActivityCreateCardInfo implements Consumer {
    public static final IntroActivityCreateCardInfo INSTANCE = new IntroActivityCreateCardInfo();

    private IntroActivityCreateCardInfo() {
    }

    /**
     * @see IntroActivity#onCreateCardInfo(NFCHelper.CardInfo)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        IntroActivity.onCreateCardInfo((NFCHelper.CardInfo) obj);
    }
}
