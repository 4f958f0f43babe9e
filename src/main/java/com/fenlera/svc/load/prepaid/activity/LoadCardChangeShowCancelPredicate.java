/*
 * Stateless shared filter: test casts the item to Boolean and returns
 * LoadCardChangeInputActivity.isCancelConfirmed's result for it, deciding whether the item passes.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadCardChangeShowCancelPredicate implements Predicate {
    public static final LoadCardChangeShowCancelPredicate INSTANCE = new LoadCardChangeShowCancelPredicate();

    private LoadCardChangeShowCancelPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadCardChangeInputActivity.isCancelConfirmed((Boolean) obj);
    }
}
