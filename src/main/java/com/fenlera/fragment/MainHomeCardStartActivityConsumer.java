/*
 * Acts as an RxJava Consumer that casts each item to Intent and calls startActivity on the
 * fragment with it.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardStartActivityConsumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardStartActivityConsumer(MainHomeCardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Items that are not an Intent throw ClassCastException before startActivity runs.
        this.fragment.startActivity(((Intent) obj));
    }
}
