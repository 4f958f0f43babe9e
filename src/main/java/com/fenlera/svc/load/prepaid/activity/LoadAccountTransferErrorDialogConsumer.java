/*
 * Hands each emitted Boolean to LoadAccountTransferActivity.onErrorDialogResult. The activity is
 * fixed at construction, so one consumer instance always serves the same activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadAccountTransferErrorDialogConsumer implements Consumer {

    private final LoadAccountTransferActivity activity;

    public LoadAccountTransferErrorDialogConsumer(LoadAccountTransferActivity loadAccountTransferActivity) {
        this.activity = loadAccountTransferActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onErrorDialogResult((Boolean) obj);
    }
}
