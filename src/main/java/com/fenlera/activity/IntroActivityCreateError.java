/*
 * Error-side Consumer bound to one IntroActivity: each Throwable it receives is handed to that
 * activity's onCreateError, which owns all of the handling.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityCreateError implements Consumer {
    private final IntroActivity activity;

    public IntroActivityCreateError(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onCreateError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onCreateError((Throwable) obj);
    }
}
