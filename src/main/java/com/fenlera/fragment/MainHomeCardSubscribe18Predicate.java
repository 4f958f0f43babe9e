/*
 * Adapts MainHomeCardFragment to an RxJava Predicate: test casts each incoming item to Intent and
 * returns the boolean that the fragment's _lambda$subscribe$18$MainHomeCardFragment gives for it.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Predicate;

public final class MainHomeCardSubscribe18Predicate implements Predicate {
    private final MainHomeCardFragment fragment;

    public MainHomeCardSubscribe18Predicate(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment._lambda$subscribe$18$MainHomeCardFragment((Intent) obj);
    }
}
