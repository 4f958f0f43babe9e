/*
 * Forwards each Boolean from an RxJava stream to a handler method on the captured
 * LoadHandphoneInputActivity, and keeps no state of its own.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneInputActivityPaymentMethodChangeConsumer implements Consumer {
    /**
     * This reference lives as long as the consumer, so the subscription must be disposed for the
     * activity to become unreachable.
     */
    private final LoadHandphoneInputActivity activity;

    public LoadHandphoneInputActivityPaymentMethodChangeConsumer(LoadHandphoneInputActivity loadHandphoneInputActivity) {
        this.activity = loadHandphoneInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity._lambda$showPaymentMethodChangeDialog$3$LoadHandphoneInputActivity((Boolean) obj);
    }
}
