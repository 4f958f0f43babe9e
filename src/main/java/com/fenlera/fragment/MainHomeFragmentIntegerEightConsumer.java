/*
 * RxJava Consumer bound to one fragment: each item is cast to Integer and delivered to that
 * fragment's onEventIntegerEight instance method.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentIntegerEightConsumer implements Consumer {
    private final MainHomeFragment fragment;

    public MainHomeFragmentIntegerEightConsumer(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onEventIntegerEight((Integer) obj);
    }
}
