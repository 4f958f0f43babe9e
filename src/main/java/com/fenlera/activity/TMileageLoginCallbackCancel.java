/*
 * Action holding one TMileageLoginCallback that, when run, passes it to the static
 * TMileageLoginCallback.onTMileageLoginCancel, which acts on that captured callback.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class TMileageLoginCallbackCancel implements Action {
    private final TMileageLoginCallback callback;

    public TMileageLoginCallbackCancel(TMileageLoginCallback callback) {
        this.callback = callback;
    }

    /**
     * @see TMileageLoginCallback#onTMileageLoginCancel(TMileageLoginCallback)
     */
    @Override
    public final void run() {
        TMileageLoginCallback.onTMileageLoginCancel(callback);
    }
}
