/*
 * Stateless filter shared through the single INSTANCE; the private constructor prevents other
 * instances. test casts the item to Boolean and returns
 * AutoLoadCardRegiInputActivity.isCancelConfirmed's answer for it.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class AutoLoadCardRegiShowCancelPredicate implements Predicate {
    public static final AutoLoadCardRegiShowCancelPredicate INSTANCE = new AutoLoadCardRegiShowCancelPredicate();

    private AutoLoadCardRegiShowCancelPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return AutoLoadCardRegiInputActivity.isCancelConfirmed((Boolean) obj);
    }
}
