/*
 * Forwards each Boolean emission to LoadAccountTransferActivity.onTMileageJoinResult, keeping the
 * callback as a plain Consumer that can be passed to an RxJava subscribe call.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadAccountTransferTMileageJoinConsumer implements Consumer {

    private final LoadAccountTransferActivity activity;

    public LoadAccountTransferTMileageJoinConsumer(LoadAccountTransferActivity loadAccountTransferActivity) {
        this.activity = loadAccountTransferActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onTMileageJoinResult((Boolean) obj);
    }
}
