/*
 * RxJava Consumer that casts each item to Boolean and forwards it to onReceivedPointError0 on the
 * held LoadTossPaycoInputActivity, keeping that activity referenced.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class OnReceivedPointError0Consumer implements Consumer {
    private final LoadTossPaycoInputActivity activity;

    public OnReceivedPointError0Consumer(LoadTossPaycoInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.onReceivedPointError0((Boolean) p1);
    }
}
