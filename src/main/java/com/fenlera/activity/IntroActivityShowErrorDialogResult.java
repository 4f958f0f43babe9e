/*
 * Consumer bound to one IntroActivity that hands each emitted Boolean to onErrorDialogDone; the
 * final field keeps the same activity for every emission.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityShowErrorDialogResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityShowErrorDialogResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onErrorDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onErrorDialogDone((Boolean) obj);
    }
}
