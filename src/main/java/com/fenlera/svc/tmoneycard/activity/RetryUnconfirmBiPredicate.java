/*
 * RxJava retry test that casts its arguments to an Integer attempt count and a Throwable and
 * returns the activity's shouldRetryUnconfirm verdict.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.BiPredicate;

public final class RetryUnconfirmBiPredicate implements BiPredicate {
    private final TmoneyCardMainActivity activity;

    public RetryUnconfirmBiPredicate(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object count, Object error) throws Exception {
        return this.activity.shouldRetryUnconfirm((Integer) count, (Throwable) error);
    }
}
