/*
 * Stateless RxJava Function mapping an NFCHelper.CardInfo to whatever
 * IntroActivity.onCreateCardDetail returns, exposed as a shared INSTANCE.
 */
package com.fenlera.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Function;

public final class IntroActivityCreateCardDetail implements Function {
    public static final IntroActivityCreateCardDetail INSTANCE = new IntroActivityCreateCardDetail();

    private IntroActivityCreateCardDetail() {
    }

    /**
     * The result type is decided by onCreateCardDetail, not by this adapter.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        return IntroActivity.onCreateCardDetail((NFCHelper.CardInfo) obj);
    }
}
