/*
 * RxJava Predicate tied to one MainHomeTmoneyFragment: each item is cast to String and kept only
 * when that fragment's filterSubscribeString returns true.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class MainHomeTmoneyFragmentStringPredicate implements Predicate {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentStringPredicate(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment.filterSubscribeString((String) obj);
    }
}
