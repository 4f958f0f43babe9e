/*
 * Stateless RxJava Predicate whose test result is the static LoadPointInputActivity.isValidation0
 * applied to the item cast to Boolean.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class IsValidation0Predicate implements Predicate {
    public static final IsValidation0Predicate INSTANCE = new IsValidation0Predicate();

    private IsValidation0Predicate() {}

    @Override
    public final boolean test(Object p1) throws Exception {
        return LoadPointInputActivity.isValidation0((Boolean) p1);
    }
}
