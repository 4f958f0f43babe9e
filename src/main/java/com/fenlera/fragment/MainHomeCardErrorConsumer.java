/*
 * Acts as an RxJava Consumer that casts each item to Throwable and forwards it to the fragment's
 * onSubscribeError.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeCardErrorConsumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardErrorConsumer(MainHomeCardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The item must be a Throwable or null, or the cast fails.
        this.fragment.onSubscribeError(((Throwable) obj));
    }
}
