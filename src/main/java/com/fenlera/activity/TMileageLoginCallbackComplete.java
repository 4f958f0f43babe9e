/*
 * Action holding one TMileageLoginCallback that, when run, passes it to the static
 * TMileageLoginCallback.onTMileageLoginComplete, so completion is applied to that callback.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class TMileageLoginCallbackComplete implements Action {
    private final TMileageLoginCallback callback;

    public TMileageLoginCallbackComplete(TMileageLoginCallback callback) {
        this.callback = callback;
    }

    /**
     * @see TMileageLoginCallback#onTMileageLoginComplete(TMileageLoginCallback)
     */
    @Override
    public final void run() {
        TMileageLoginCallback.onTMileageLoginComplete(callback);
    }
}
