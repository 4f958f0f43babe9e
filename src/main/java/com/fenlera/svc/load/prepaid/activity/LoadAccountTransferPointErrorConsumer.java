/*
 * Sends each emitted Boolean to onPointErrorResult of a LoadAccountTransferInputActivity, which is
 * a different activity from the LoadAccountTransferActivity held by the neighbouring consumers.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadAccountTransferPointErrorConsumer implements Consumer {

    private final LoadAccountTransferInputActivity activity;

    public LoadAccountTransferPointErrorConsumer(LoadAccountTransferInputActivity loadAccountTransferInputActivity) {
        this.activity = loadAccountTransferInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onPointErrorResult((Boolean) obj);
    }
}
