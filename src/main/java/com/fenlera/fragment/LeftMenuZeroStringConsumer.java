/*
 * Acts as an RxJava Consumer that casts each item to String and hands it to the fragment's
 * onClickResult6.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class LeftMenuZeroStringConsumer implements Consumer {
    private final LeftMenuZeroFragment fragment;

    public LeftMenuZeroStringConsumer(LeftMenuZeroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A null item reaches onClickResult6 as null.
        this.fragment.onClickResult6(((String) obj));
    }
}
