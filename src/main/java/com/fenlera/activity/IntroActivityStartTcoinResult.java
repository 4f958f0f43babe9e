/*
 * Consumer bound to one IntroActivity that forwards each emitted Boolean to
 * onStartTcoinDialogDone; the activity reference is final and fixed when constructed.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityStartTcoinResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityStartTcoinResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onStartTcoinDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onStartTcoinDialogDone((Boolean) obj);
    }
}
