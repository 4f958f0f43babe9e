/*
 * Relays each emitted Boolean to LoadHandphoneActivity.onErrorDialogResult through the activity
 * reference set in the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneErrorDialogConsumer implements Consumer {

    private final LoadHandphoneActivity activity;

    public LoadHandphoneErrorDialogConsumer(LoadHandphoneActivity loadHandphoneActivity) {
        this.activity = loadHandphoneActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onErrorDialogResult((Boolean) obj);
    }
}
