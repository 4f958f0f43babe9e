/*
 * Error Consumer holding one ServiceSelectFromIntroActivity and passing it, with each received
 * Throwable, to the static onServiceSelectError, so the handling applies to that captured
 * activity.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class ServiceSelectFromIntroActivityError implements Consumer {
    private final ServiceSelectFromIntroActivity activity;

    public ServiceSelectFromIntroActivityError(ServiceSelectFromIntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see ServiceSelectFromIntroActivity#onServiceSelectError(ServiceSelectFromIntroActivity, Throwable)
     */
    @Override
    public final void accept(Object obj) {
        ServiceSelectFromIntroActivity.onServiceSelectError(activity, (Throwable) obj);
    }
}
