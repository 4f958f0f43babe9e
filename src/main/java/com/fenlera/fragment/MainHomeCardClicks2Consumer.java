/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to Intent and
 * hands it to the held fragment's _lambda$clicks$2$MainHomeCardFragment, returning nothing.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardClicks2Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardClicks2Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$clicks$2$MainHomeCardFragment((Intent) obj);
    }
}
