/*
 * Adapts an RxJava Consumer to AlarmManagerReceiver: each error item passed to accept is cast to
 * Throwable and handed to the receiver's onCheckError.
 */
package com.fenlera.content;

import io.reactivex.functions.Consumer;

public final class AlarmManagerReceiverErrorConsumer implements Consumer {

    private final AlarmManagerReceiver receiver;

    public AlarmManagerReceiverErrorConsumer(AlarmManagerReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object product) throws Exception {
        this.receiver.onCheckError((Throwable)product);
    }
}
