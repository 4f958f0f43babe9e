/*
 * Feeds each emitted Boolean to onPublicKeyFailResult of the FirstNFilterKeyListener it was built
 * with; its sibling does the same for SecondNFilterKeyListener.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardInputFourPublicKeyFailConsumer implements Consumer {

    private final LoadCardInputActivity.FirstNFilterKeyListener listener;

    public LoadCardInputFourPublicKeyFailConsumer(LoadCardInputActivity.FirstNFilterKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.listener.onPublicKeyFailResult((Boolean) obj);
    }
}
