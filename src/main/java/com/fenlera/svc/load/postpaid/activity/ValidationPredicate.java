/*
 * A stateless RxJava Predicate, shared through INSTANCE, that casts each value to Boolean and
 * returns LoadPointDiscountActivity._lambda$isValidation$0's result.
 */
package com.fenlera.svc.load.postpaid.activity;

import io.reactivex.functions.Predicate;

public final class ValidationPredicate implements Predicate {
    public static final ValidationPredicate INSTANCE = new ValidationPredicate();

    private ValidationPredicate() {
    }

    @Override
    public final boolean test(Object object) throws Exception {
        return LoadPointDiscountActivity._lambda$isValidation$0((Boolean)object);
    }
}
