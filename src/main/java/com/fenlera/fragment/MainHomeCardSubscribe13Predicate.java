/*
 * Adapts MainHomeCardFragment to an RxJava Predicate: test casts each item to Integer and returns
 * the fragment's _lambda$subscribe$13$MainHomeCardFragment verdict; a non-Integer item throws
 * ClassCastException.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class MainHomeCardSubscribe13Predicate implements Predicate {
    private final MainHomeCardFragment fragment;

    public MainHomeCardSubscribe13Predicate(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment._lambda$subscribe$13$MainHomeCardFragment((Integer) obj);
    }
}
