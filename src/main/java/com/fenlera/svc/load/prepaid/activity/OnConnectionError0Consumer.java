/*
 * RxJava Consumer that casts each item to Boolean and hands it to onConnectionError0 on the held
 * LoadTossPaycoInputActivity$2 owner.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class OnConnectionError0Consumer implements Consumer {
    private final LoadTossPaycoInputActivity$2 owner;

    public OnConnectionError0Consumer(LoadTossPaycoInputActivity$2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        owner.onConnectionError0((Boolean) p1);
    }
}
