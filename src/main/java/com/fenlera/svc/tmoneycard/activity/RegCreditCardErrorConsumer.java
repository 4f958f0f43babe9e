/*
 * RxJava error consumer that casts the value to Throwable and calls handleRegCreditCardError along
 * with the SingleEmitter captured at construction, so the activity can settle that Single's
 * outcome.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class RegCreditCardErrorConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    private final SingleEmitter emitter;

    public RegCreditCardErrorConsumer(TmoneyCardMainActivity activity, SingleEmitter emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        this.activity.handleRegCreditCardError(emitter, (Throwable) error);
    }
}
