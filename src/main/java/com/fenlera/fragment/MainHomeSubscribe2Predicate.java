/*
 * Adapts MainHomeFragment to an RxJava Predicate: test casts each incoming item to AdminResult and
 * returns the boolean that the fragment's _lambda$subscribe$2$MainHomeFragment gives for it.
 */
package com.fenlera.fragment;

import com.fenlera.dto.AdminResult;

import io.reactivex.functions.Predicate;

public final class MainHomeSubscribe2Predicate implements Predicate {
    private final MainHomeFragment fragment;

    public MainHomeSubscribe2Predicate(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment._lambda$subscribe$2$MainHomeFragment((AdminResult) obj);
    }
}
