/*
 * RxJava error consumer that casts the received value to Throwable and forwards it to the
 * activity's handleUnconfirmError, which decides how the failure is handled.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Consumer;

public final class UnconfirmErrorConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public UnconfirmErrorConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) throws Exception {
        this.activity.handleUnconfirmError((Throwable) error);
    }
}
