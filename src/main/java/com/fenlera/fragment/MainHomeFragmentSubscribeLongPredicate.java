/*
 * RxJava Predicate bound to one fragment: each item is cast to Long and passes downstream only
 * when the fragment's filterSubscribeLong returns true.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class MainHomeFragmentSubscribeLongPredicate implements Predicate {
    private final MainHomeFragment fragment;

    public MainHomeFragmentSubscribeLongPredicate(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment.filterSubscribeLong((Long) obj);
    }
}
