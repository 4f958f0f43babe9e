/*
 * Forwards each Boolean item from an RxJava stream to the static MainHomeFragment.handleBoolean,
 * passing along the fragment captured at construction as its first argument.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentBooleanConsumer implements Consumer {
    private final MainHomeFragment fragment;

    public MainHomeFragmentBooleanConsumer(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final void accept(Object obj) {
        MainHomeFragment.handleBoolean(this.fragment, (Boolean) obj);
    }
}
