/*
 * Forwards each emitted Boolean to LoadHandphoneActivity.onTMileageJoinResult through the activity
 * reference set once in the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneTMileageJoinConsumer implements Consumer {

    private final LoadHandphoneActivity activity;

    public LoadHandphoneTMileageJoinConsumer(LoadHandphoneActivity loadHandphoneActivity) {
        this.activity = loadHandphoneActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onTMileageJoinResult((Boolean) obj);
    }
}
