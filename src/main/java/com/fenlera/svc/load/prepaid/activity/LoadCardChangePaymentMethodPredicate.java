/*
 * Singleton filter whose test casts the item to Boolean and returns
 * LoadCardChangeInputActivity.isPaymentMethodChangeConfirmed for it; it holds no state, so
 * INSTANCE can be shared freely.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadCardChangePaymentMethodPredicate implements Predicate {
    public static final LoadCardChangePaymentMethodPredicate INSTANCE = new LoadCardChangePaymentMethodPredicate();

    private LoadCardChangePaymentMethodPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadCardChangeInputActivity.isPaymentMethodChangeConfirmed((Boolean) obj);
    }
}
