/*
 * RxJava retry test that casts its arguments to an Integer resend count and a Throwable and
 * returns the activity's shouldRetryLoad verdict.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.BiPredicate;

public final class RetryLoadBiPredicate implements BiPredicate {
    private final TmoneyCardMainActivity activity;

    public RetryLoadBiPredicate(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object resendCount, Object error) throws Exception {
        return this.activity.shouldRetryLoad((Integer) resendCount, (Throwable) error);
    }
}
