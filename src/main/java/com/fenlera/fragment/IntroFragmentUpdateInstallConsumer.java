/*
 * Acts as an RxJava Consumer that casts each item to Boolean and forwards it to the fragment's
 * onUpdateInstallResult.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class IntroFragmentUpdateInstallConsumer implements Consumer {
    private final IntroFragment fragment;

    public IntroFragmentUpdateInstallConsumer(IntroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items that are not Boolean throw ClassCastException.
        this.fragment.onUpdateInstallResult(((Boolean) obj));
    }
}
