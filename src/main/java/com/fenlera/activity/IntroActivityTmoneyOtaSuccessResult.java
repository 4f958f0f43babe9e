/*
 * Consumer bound to one IntroActivity that delivers each emitted Boolean to
 * onTmoneyOtaSuccessDialogDone, adding only the cast; a non-Boolean item fails with
 * ClassCastException.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityTmoneyOtaSuccessResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityTmoneyOtaSuccessResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onTmoneyOtaSuccessDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onTmoneyOtaSuccessDialogDone((Boolean) obj);
    }
}
