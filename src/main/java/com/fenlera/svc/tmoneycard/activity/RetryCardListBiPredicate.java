/*
 * RxJava retry test that casts its arguments to an Integer attempt count and a Throwable and
 * returns the activity's shouldRetryCardList verdict.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.BiPredicate;

public final class RetryCardListBiPredicate implements BiPredicate {
    private final TmoneyCardMainActivity activity;

    public RetryCardListBiPredicate(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object count, Object error) throws Exception {
        return this.activity.shouldRetryCardList((Integer) count, (Throwable) error);
    }
}
