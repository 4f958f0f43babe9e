/*
 * Acts as an RxJava Consumer that casts each item to Integer and forwards it to the fragment's
 * onSubscribeInt.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeCardIntegerConsumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardIntegerConsumer(MainHomeCardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items that are not Integer throw ClassCastException.
        this.fragment.onSubscribeInt(((Integer) obj));
    }
}
