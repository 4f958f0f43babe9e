/*
 * Consumer holding one ServiceSelectFromIntroActivity that casts each emitted item to FpmsMsg and
 * passes both to the static onServiceSelectFpmsMsg; a non-FpmsMsg item throws ClassCastException.
 */
package com.fenlera.activity;

import com.galterio.push.FpmsMsg;

import io.reactivex.functions.Consumer;

public final class ServiceSelectFromIntroActivityFpmsMsg implements Consumer {
    private final ServiceSelectFromIntroActivity activity;

    public ServiceSelectFromIntroActivityFpmsMsg(ServiceSelectFromIntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see ServiceSelectFromIntroActivity#onServiceSelectFpmsMsg(ServiceSelectFromIntroActivity, FpmsMsg)
     */
    @Override
    public final void accept(Object fpmsMsg) {
        ServiceSelectFromIntroActivity.onServiceSelectFpmsMsg(activity, (FpmsMsg) fpmsMsg);
    }
}
