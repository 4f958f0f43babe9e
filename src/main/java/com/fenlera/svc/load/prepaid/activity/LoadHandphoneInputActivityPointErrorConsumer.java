/*
 * Forwards each Boolean from an RxJava stream to a handler method on the
 * LoadHandphoneInputActivity instance given to the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneInputActivityPointErrorConsumer implements Consumer {
    private final LoadHandphoneInputActivity activity;

    public LoadHandphoneInputActivityPointErrorConsumer(LoadHandphoneInputActivity loadHandphoneInputActivity) {
        this.activity = loadHandphoneInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Any emission other than a Boolean or null fails this cast with a ClassCastException.
        this.activity._lambda$onReceivedPointError$1$LoadHandphoneInputActivity((Boolean) obj);
    }
}
