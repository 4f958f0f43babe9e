/*
 * Consumer holding one PaymentCallback and passing it, with each emitted Boolean, to the static
 * PaymentCallback.handlePaymentResult, so that method acts on the captured callback.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class PaymentCallbackHandlePaymentResult implements Consumer {
    private final PaymentCallback callback;

    public PaymentCallbackHandlePaymentResult(PaymentCallback callback) {
        this.callback = callback;
    }

    /**
     * @see PaymentCallback#handlePaymentResult(PaymentCallback, Boolean)
     */
    @Override
    public final void accept(Object obj) {
        PaymentCallback.handlePaymentResult(callback, (Boolean) obj);
    }
}
