/*
 * Forwards each emitted Boolean to LoadCardInputActivity.onCancelResult; the cast throws
 * ClassCastException for any other value type.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardInputShowCancelConsumer implements Consumer {

    private final LoadCardInputActivity activity;

    public LoadCardInputShowCancelConsumer(LoadCardInputActivity loadCardInputActivity) {
        this.activity = loadCardInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onCancelResult((Boolean) obj);
    }
}
