/*
 * Forwards each emitted Boolean to LoadCardChangeInputActivity.onCancelResult; because of the
 * cast, only Boolean emissions reach the activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardChangeShowCancelConsumer implements Consumer {

    private final LoadCardChangeInputActivity activity;

    public LoadCardChangeShowCancelConsumer(LoadCardChangeInputActivity loadCardChangeInputActivity) {
        this.activity = loadCardChangeInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onCancelResult((Boolean) obj);
    }
}
