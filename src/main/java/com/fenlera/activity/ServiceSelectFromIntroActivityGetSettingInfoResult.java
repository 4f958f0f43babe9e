/*
 * Function bound to one ServiceSelectFromIntroActivity that maps each emitted string through that
 * activity's onGetSettingInfoResult; whatever that method returns becomes the item passed
 * downstream.
 */
package com.fenlera.activity;

import io.reactivex.functions.Function;

public final class ServiceSelectFromIntroActivityGetSettingInfoResult implements Function {
    private final ServiceSelectFromIntroActivity activity;

    public ServiceSelectFromIntroActivityGetSettingInfoResult(
            ServiceSelectFromIntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see ServiceSelectFromIntroActivity#onGetSettingInfoResult(String)
     */
    @Override
    public final Object apply(Object settingsAction) throws Exception {
        return activity.onGetSettingInfoResult((String) settingsAction);
    }
}
