/*
 * Consumer bound to one IntroActivity that sends each Boolean to onPaymentJoinSuccess; the Boolean
 * cast picks that overload rather than the ResponseDTO one.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityPaymentJoinSuccess implements Consumer {
    private final IntroActivity activity;

    public IntroActivityPaymentJoinSuccess(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onPaymentJoinSuccess(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPaymentJoinSuccess((Boolean) obj);
    }
}
