/*
 * Passes each emitted value to the activity's onCancelResult. The cast runs first, so a value of
 * another type throws ClassCastException before the activity is reached.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class AutoLoadCardRegiShowCancelConsumer implements Consumer {

    private final AutoLoadCardRegiInputActivity activity;

    public AutoLoadCardRegiShowCancelConsumer(AutoLoadCardRegiInputActivity autoLoadCardRegiInputActivity) {
        this.activity = autoLoadCardRegiInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onCancelResult((Boolean) obj);
    }
}
