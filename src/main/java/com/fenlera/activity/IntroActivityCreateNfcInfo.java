/*
 * Stateless Consumer that sends each emitted NFCHelper.CardInfo to the static
 * IntroActivity.onCreateNfcInfo; it captures nothing, so the single shared INSTANCE can serve
 * every subscription.
 */
package com.fenlera.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class IntroActivityCreateNfcInfo implements Consumer {
    public static final IntroActivityCreateNfcInfo INSTANCE = new IntroActivityCreateNfcInfo();

    private IntroActivityCreateNfcInfo() {
    }

    /**
     * @see IntroActivity#onCreateNfcInfo(NFCHelper.CardInfo)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        IntroActivity.onCreateNfcInfo((NFCHelper.CardInfo) obj);
    }
}
