/*
 * Error Consumer bound to one IntroActivity that passes each received Throwable to that activity's
 * onCardGroupInfoError, which decides the handling.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityRequestCardGroupInfoError implements Consumer {
    private final IntroActivity activity;

    public IntroActivityRequestCardGroupInfoError(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onCardGroupInfoError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onCardGroupInfoError((Throwable) obj);
    }
}
