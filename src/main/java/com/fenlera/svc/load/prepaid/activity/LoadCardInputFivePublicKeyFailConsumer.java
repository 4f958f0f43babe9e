/*
 * Feeds each emitted Boolean to onPublicKeyFailResult of the SecondNFilterKeyListener it was built
 * with, not of the FirstNFilterKeyListener used by the sibling consumer.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardInputFivePublicKeyFailConsumer implements Consumer {

    private final LoadCardInputActivity.SecondNFilterKeyListener listener;

    public LoadCardInputFivePublicKeyFailConsumer(LoadCardInputActivity.SecondNFilterKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.listener.onPublicKeyFailResult((Boolean) obj);
    }
}
