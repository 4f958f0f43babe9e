/*
 * Forwards each Boolean emitted by an RxJava stream to a handler method on the
 * LoadHandphoneInputActivity captured at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneInputActivityFeeInfoErrorConsumer implements Consumer {
    /**
     * This strong reference lives as long as the consumer does, so an undisposed subscription
     * keeps the activity reachable.
     */
    private final LoadHandphoneInputActivity activity;

    public LoadHandphoneInputActivityFeeInfoErrorConsumer(LoadHandphoneInputActivity loadHandphoneInputActivity) {
        this.activity = loadHandphoneInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity._lambda$getFeeInfoError$0$LoadHandphoneInputActivity((Boolean) obj);
    }
}
