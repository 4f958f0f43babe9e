/*
 * Routes each emitted Boolean to LoadCardChangeInputActivity.onPaymentMethodChangeResult; the
 * activity reference is set once in the constructor and never replaced.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardChangePaymentMethodConsumer implements Consumer {

    private final LoadCardChangeInputActivity activity;

    public LoadCardChangePaymentMethodConsumer(LoadCardChangeInputActivity loadCardChangeInputActivity) {
        this.activity = loadCardChangeInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onPaymentMethodChangeResult((Boolean) obj);
    }
}
