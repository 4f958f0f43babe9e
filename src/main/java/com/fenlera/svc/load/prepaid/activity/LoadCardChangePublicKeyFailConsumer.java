/*
 * Passes each emitted Boolean to the stored NFilterKeyListener's onPublicKeyFailResult; it targets
 * the nested listener object rather than LoadCardChangeInputActivity directly.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardChangePublicKeyFailConsumer implements Consumer {

    private final LoadCardChangeInputActivity.NFilterKeyListener listener;

    public LoadCardChangePublicKeyFailConsumer(LoadCardChangeInputActivity.NFilterKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.listener.onPublicKeyFailResult((Boolean) obj);
    }
}
