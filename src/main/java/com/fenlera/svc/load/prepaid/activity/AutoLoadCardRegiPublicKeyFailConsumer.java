/*
 * Relays each emitted Boolean to the stored NFilterKeyListener's onPublicKeyFailResult, so the
 * listener object, not the activity itself, receives the outcome; non-Boolean values throw
 * ClassCastException.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class AutoLoadCardRegiPublicKeyFailConsumer implements Consumer {

    private final AutoLoadCardRegiInputActivity.NFilterKeyListener listener;

    public AutoLoadCardRegiPublicKeyFailConsumer(AutoLoadCardRegiInputActivity.NFilterKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.listener.onPublicKeyFailResult((Boolean) obj);
    }
}
