/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to ArrayList
 * and hands it to the held fragment's _lambda$subscribe$11$MainHomeCardFragment, returning
 * nothing.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MainHomeCardSubscribe11Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardSubscribe11Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$subscribe$11$MainHomeCardFragment((ArrayList) obj);
    }
}
