/*
 * Forwards each Boolean from an RxJava stream to a click handler method on the LoadInputActivity
 * captured at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadInputActivityClickConsumer implements Consumer {
    /**
     * This reference keeps the activity reachable while the subscription lives.
     */
    private final LoadInputActivity activity;

    public LoadInputActivityClickConsumer(LoadInputActivity loadInputActivity) {
        this.activity = loadInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity._lambda$onClick$0$LoadInputActivity((Boolean) obj);
    }
}
