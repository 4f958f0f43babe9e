/*
 * Acts as an RxJava Consumer that forwards each Boolean item to onUpdateOrContinueResult, together
 * with the code and Bundle captured at construction.
 */
package com.fenlera.fragment;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

public final class IntroFragmentUpdateOrContinueConsumer implements Consumer {
    private final IntroFragment fragment;
    private final int code;
    private final Bundle bundle;

    public IntroFragmentUpdateOrContinueConsumer(IntroFragment fragment, int code, Bundle bundle) {
        super();
        this.fragment = fragment;
        this.code = code;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The same code and Bundle are reused for every item this consumer receives, and only the
        // Boolean varies.
        this.fragment.onUpdateOrContinueResult(this.code, this.bundle, ((Boolean) obj));
    }
}
