/*
 * Singleton filter with no state: test casts the item to Boolean and returns
 * LoadHandphoneInputActivity.isPaymentMethodChangeConfirmed for it, so INSTANCE can be reused
 * everywhere.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadHandphoneInputPaymentMethodPredicate implements Predicate {
    public static final LoadHandphoneInputPaymentMethodPredicate INSTANCE = new LoadHandphoneInputPaymentMethodPredicate();

    private LoadHandphoneInputPaymentMethodPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadHandphoneInputActivity.isPaymentMethodChangeConfirmed((Boolean) obj);
    }
}
