/*
 * Acts as an RxJava Consumer that casts each item to Boolean and forwards it to the fragment's
 * onCheckNetworkFailResult.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class IntroFragmentNetworkFailConsumer implements Consumer {
    private final IntroFragment fragment;

    public IntroFragmentNetworkFailConsumer(IntroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items that are not Boolean throw ClassCastException.
        this.fragment.onCheckNetworkFailResult(((Boolean) obj));
    }
}
