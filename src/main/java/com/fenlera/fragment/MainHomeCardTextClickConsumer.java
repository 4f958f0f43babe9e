/*
 * Acts as an RxJava Consumer that casts each item to TextView and forwards it to the fragment's
 * onTextClick.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class MainHomeCardTextClickConsumer implements Consumer {
    private final MainHomeCardFragment fragment;

    public MainHomeCardTextClickConsumer(MainHomeCardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items that are not a TextView throw ClassCastException before onTextClick runs.
        this.fragment.onTextClick(((TextView) obj));
    }
}
