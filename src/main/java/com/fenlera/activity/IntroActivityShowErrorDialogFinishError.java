/*
 * Error Consumer bound to one IntroActivity; each Throwable it receives goes straight to that
 * activity's onErrorDialogFinishError, with no handling of its own.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityShowErrorDialogFinishError implements Consumer {
    private final IntroActivity activity;

    public IntroActivityShowErrorDialogFinishError(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onErrorDialogFinishError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onErrorDialogFinishError((Throwable) obj);
    }
}
