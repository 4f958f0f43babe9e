/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to Boolean
 * and hands it to the held fragment's _lambda$subscribe$30$MainHomeCardFragment.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe30Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardSubscribe30Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$subscribe$30$MainHomeCardFragment((Boolean) obj);
    }
}
