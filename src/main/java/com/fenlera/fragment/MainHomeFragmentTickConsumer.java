/*
 * RxJava Consumer bound to one fragment that casts each emitted Long to the tick handler, calling
 * that fragment's onSubscribeTick.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentTickConsumer implements Consumer {
    private final MainHomeFragment fragment;

    public MainHomeFragmentTickConsumer(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onSubscribeTick((Long) obj);
    }
}
