/*
 * Error Consumer bound to one IntroActivity; each Throwable it receives is cast and handed to that
 * activity's onSetupInfoError.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityRequestSetupInfoError implements Consumer {
    private final IntroActivity activity;

    public IntroActivityRequestSetupInfoError(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onSetupInfoError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onSetupInfoError((Throwable) obj);
    }
}
