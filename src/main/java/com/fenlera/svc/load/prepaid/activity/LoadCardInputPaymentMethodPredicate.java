/*
 * Singleton filter that casts each item to Boolean and returns
 * LoadCardInputActivity.isPaymentMethodChangeConfirmed for it; the private constructor keeps
 * INSTANCE the only object.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadCardInputPaymentMethodPredicate implements Predicate {
    public static final LoadCardInputPaymentMethodPredicate INSTANCE = new LoadCardInputPaymentMethodPredicate();

    private LoadCardInputPaymentMethodPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadCardInputActivity.isPaymentMethodChangeConfirmed((Boolean) obj);
    }
}
