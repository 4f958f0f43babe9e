/*
 * Acts as an RxJava Consumer that casts each item to Boolean and forwards it to the fragment's
 * onIntroCheckFailResult.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class IntroFragmentCheckFailConsumer implements Consumer {
    private final IntroFragment fragment;

    public IntroFragmentCheckFailConsumer(IntroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items that are not Boolean throw ClassCastException.
        this.fragment.onIntroCheckFailResult(((Boolean) obj));
    }
}
