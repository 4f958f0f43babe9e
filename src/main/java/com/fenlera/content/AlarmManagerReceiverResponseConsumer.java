/*
 * Adapts an RxJava Consumer to AlarmManagerReceiver: each emitted item is cast to ResponseDTO and
 * forwarded to onCheckResponse, and an item of another type fails the cast with
 * ClassCastException.
 */
package com.fenlera.content;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.functions.Consumer;

public final class AlarmManagerReceiverResponseConsumer implements Consumer {

    private final AlarmManagerReceiver receiver;

    public AlarmManagerReceiverResponseConsumer(AlarmManagerReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object product) throws Exception {
        this.receiver.onCheckResponse((ResponseDTO)product);
    }
}
