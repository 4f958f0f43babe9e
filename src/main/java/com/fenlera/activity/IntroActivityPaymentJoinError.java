/*
 * Error Consumer bound to one IntroActivity that forwards each Throwable to its
 * onPaymentJoinError, leaving all recovery or reporting to that method.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityPaymentJoinError implements Consumer {
    private final IntroActivity activity;

    public IntroActivityPaymentJoinError(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onPaymentJoinError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPaymentJoinError((Throwable) obj);
    }
}
