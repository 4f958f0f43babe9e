/*
 * Forwards each Boolean from an RxJava stream to a handler method on the LoadInputActivity
 * instance given to the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadInputActivityPointErrorConsumer implements Consumer {
    private final LoadInputActivity activity;

    public LoadInputActivityPointErrorConsumer(LoadInputActivity loadInputActivity) {
        this.activity = loadInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A value that is not a Boolean or null fails this cast with a ClassCastException.
        this.activity._lambda$onReceivedPointError$1$LoadInputActivity((Boolean) obj);
    }
}
