/*
 * Forwards each Integer item from an RxJava stream to the static MainHomeFragment.handleInteger,
 * together with the fragment captured when this consumer was built.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentIntegerConsumer implements Consumer {
    private final MainHomeFragment fragment;

    public MainHomeFragmentIntegerConsumer(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final void accept(Object obj) {
        MainHomeFragment.handleInteger(this.fragment, (Integer) obj);
    }
}
