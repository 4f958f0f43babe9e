/*
 * Error Consumer bound to one LostStolenCancelActivity that forwards each received Throwable to
 * its onStartCancelError; the activity is captured once in the constructor.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class LostStolenCancelActivityStartCancelError implements Consumer {
    private final LostStolenCancelActivity activity;

    public LostStolenCancelActivityStartCancelError(LostStolenCancelActivity activity) {
        this.activity = activity;
    }

    /**
     * @see LostStolenCancelActivity#onStartCancelError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onStartCancelError((Throwable) obj);
    }
}
