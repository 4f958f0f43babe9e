/*
 * Adapts MainHomeCardFragment to an RxJava Consumer: accept casts each incoming item to TextView
 * and forwards it to the held fragment's _lambda$clicks$5$MainHomeCardFragment, returning nothing.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class MainHomeCardClicks5Consumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardClicks5Consumer(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment._lambda$clicks$5$MainHomeCardFragment((TextView) obj);
    }
}
