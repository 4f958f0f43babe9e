/*
 * RxJava error consumer that casts the received value to Throwable and passes it to the activity's
 * handleChargeError, which decides how the failure is shown.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Consumer;

public final class ChargeErrorConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public ChargeErrorConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) throws Exception {
        this.activity.handleChargeError((Throwable) error);
    }
}
