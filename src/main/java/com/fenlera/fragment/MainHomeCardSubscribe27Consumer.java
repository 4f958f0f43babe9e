/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to ArrayList
 * and forwards it to the held fragment's _lambda$subscribe$27$MainHomeCardFragment, returning
 * nothing.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MainHomeCardSubscribe27Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardSubscribe27Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$subscribe$27$MainHomeCardFragment((ArrayList) obj);
    }
}
