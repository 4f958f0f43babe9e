/*
 * Acts as an RxJava Predicate that keeps an item only when filterSubscribeBoolean, given the item
 * cast to Boolean, returns true.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class MainHomeCardBooleanFilter implements Predicate {
    private final MainHomeCardFragment fragment;

    public MainHomeCardBooleanFilter(MainHomeCardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        // Items that are not Boolean throw ClassCastException.
        return this.fragment.filterSubscribeBoolean(((Boolean) obj));
    }
}
