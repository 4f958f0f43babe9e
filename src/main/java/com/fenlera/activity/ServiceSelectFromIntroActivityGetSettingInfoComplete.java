/*
 * Action bound to one ServiceSelectFromIntroActivity; each run calls that activity's
 * onGetSettingInfoComplete, and it takes no value, so only the fact of being run matters.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class ServiceSelectFromIntroActivityGetSettingInfoComplete implements Action {
    private final ServiceSelectFromIntroActivity activity;

    public ServiceSelectFromIntroActivityGetSettingInfoComplete(
            ServiceSelectFromIntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see ServiceSelectFromIntroActivity#onGetSettingInfoComplete()
     */
    @Override
    public final void run() throws Exception {
        activity.onGetSettingInfoComplete();
    }
}
