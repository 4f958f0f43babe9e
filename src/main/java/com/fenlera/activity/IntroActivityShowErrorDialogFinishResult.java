/*
 * Consumer bound to one IntroActivity that forwards each emitted Boolean to
 * onErrorDialogFinishDone on that activity, set once at construction and never changed.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityShowErrorDialogFinishResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityShowErrorDialogFinishResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onErrorDialogFinishDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onErrorDialogFinishDone((Boolean) obj);
    }
}
