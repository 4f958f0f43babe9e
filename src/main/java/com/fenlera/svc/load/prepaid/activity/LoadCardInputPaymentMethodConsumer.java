/*
 * Delivers each emitted Boolean to LoadCardInputActivity.onPaymentMethodChangeResult; a value of
 * any other type throws ClassCastException in accept.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardInputPaymentMethodConsumer implements Consumer {

    private final LoadCardInputActivity activity;

    public LoadCardInputPaymentMethodConsumer(LoadCardInputActivity loadCardInputActivity) {
        this.activity = loadCardInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onPaymentMethodChangeResult((Boolean) obj);
    }
}
