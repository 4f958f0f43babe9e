/*
 * Wraps the fragment's isClickAllowed check as an RxJava Predicate, so each item is kept only when
 * that method returns true for it.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Predicate;

public final class BaseFragmentClickFilter implements Predicate {
    private final BaseFragment fragment;

    public BaseFragmentClickFilter(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return this.fragment.isClickAllowed(obj);
    }
}
