/*
 * RxJava Predicate bound to one fragment: each item is cast to Boolean and kept or dropped
 * according to the fragment's filterSubscribeBoolean result.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class MainHomeFragmentSubscribeBooleanPredicate implements Predicate {
    private final MainHomeFragment fragment;

    public MainHomeFragmentSubscribeBooleanPredicate(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment.filterSubscribeBoolean((Boolean) obj);
    }
}
