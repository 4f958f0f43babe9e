/*
 * Adapts MainHomeFragment to an RxJava Consumer: accept casts each incoming item to TextView and
 * passes it to the held fragment's _lambda$event$12$MainHomeFragment, returning nothing.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class MainHomeEvent12Consumer implements Consumer {
    private final MainHomeFragment fragment;

    public MainHomeEvent12Consumer(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$event$12$MainHomeFragment((TextView) obj);
    }
}
