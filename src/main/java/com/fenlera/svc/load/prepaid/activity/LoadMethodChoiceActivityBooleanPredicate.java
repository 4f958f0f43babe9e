/*
 * A stateless RxJava Predicate that passes each Boolean to a static check on
 * LoadMethodChoiceActivity and keeps the values for which that check returns true.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadMethodChoiceActivityBooleanPredicate implements Predicate {
    /**
     * One shared instance suffices because nothing is captured.
     */
    public static final LoadMethodChoiceActivityBooleanPredicate INSTANCE = new LoadMethodChoiceActivityBooleanPredicate();

    private LoadMethodChoiceActivityBooleanPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$null$18((Boolean) obj);
    }
}
