/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to Intent and
 * passes it to the held fragment's _lambda$clicks$8$MainHomeCardFragment, returning nothing.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardClicks8Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardClicks8Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$clicks$8$MainHomeCardFragment((Intent) obj);
    }
}
