/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to View and
 * passes it to the held fragment's _lambda$clicks$3$MainHomeCardFragment, returning nothing.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class MainHomeCardClicks3Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardClicks3Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$clicks$3$MainHomeCardFragment((View) obj);
    }
}
