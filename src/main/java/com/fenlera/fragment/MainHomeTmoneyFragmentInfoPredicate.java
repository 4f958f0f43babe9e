/*
 * RxJava Predicate tied to one MainHomeTmoneyFragment: each item is cast to Observe.$TmoneyInfo
 * and passes downstream only when that fragment's filterSubscribeInfo returns true.
 */
package com.fenlera.fragment;

import com.fenlera.rx.Observe;

import io.reactivex.functions.Predicate;

public final class MainHomeTmoneyFragmentInfoPredicate implements Predicate {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentInfoPredicate(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment.filterSubscribeInfo((Observe.$TmoneyInfo) obj);
    }
}
