/*
 * Shared stateless filter: test casts the item to Boolean and returns
 * LoadCardInputActivity.isCancelConfirmed's answer for it.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadCardInputShowCancelPredicate implements Predicate {
    public static final LoadCardInputShowCancelPredicate INSTANCE = new LoadCardInputShowCancelPredicate();

    private LoadCardInputShowCancelPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadCardInputActivity.isCancelConfirmed((Boolean) obj);
    }
}
