/*
 * Sends each emitted Boolean to LoadCardInputActivity.onPointErrorResult through the activity
 * reference fixed at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardInputPointErrorConsumer implements Consumer {

    private final LoadCardInputActivity activity;

    public LoadCardInputPointErrorConsumer(LoadCardInputActivity loadCardInputActivity) {
        this.activity = loadCardInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onPointErrorResult((Boolean) obj);
    }
}
