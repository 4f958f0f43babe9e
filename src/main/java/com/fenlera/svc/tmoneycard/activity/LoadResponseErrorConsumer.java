/*
 * RxJava error consumer that casts the value to Throwable and calls handleLoadResponseError
 * together with the SingleEmitter captured at construction, letting the activity settle that
 * Single's result.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoadResponseErrorConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    private final SingleEmitter emitter;

    public LoadResponseErrorConsumer(TmoneyCardMainActivity activity, SingleEmitter emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        this.activity.handleLoadResponseError(emitter, (Throwable) error);
    }
}
