/*
 * Adapts MainHomeFragment to an RxJava Predicate: test casts each incoming item to Integer and
 * returns the boolean that the fragment's _lambda$subscribe$1$MainHomeFragment gives for it.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class MainHomeSubscribe1Predicate implements Predicate {
    private final MainHomeFragment fragment;

    public MainHomeSubscribe1Predicate(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment._lambda$subscribe$1$MainHomeFragment((Integer) obj);
    }
}
