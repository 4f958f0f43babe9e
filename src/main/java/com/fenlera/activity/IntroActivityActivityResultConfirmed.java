/*
 * Consumer bound to one IntroActivity instance that hands each emitted Boolean to its
 * onActivityResultDialogDone; the activity reference is fixed at construction and never changes.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityActivityResultConfirmed implements Consumer {
    private final IntroActivity activity;

    public IntroActivityActivityResultConfirmed(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onActivityResultDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onActivityResultDialogDone((Boolean) obj);
    }
}
