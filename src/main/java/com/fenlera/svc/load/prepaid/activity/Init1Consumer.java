/*
 * RxJava Consumer that casts each item to Boolean and passes it to init1 on the held
 * LoadTossPaycoInputActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class Init1Consumer implements Consumer {
    private final LoadTossPaycoInputActivity activity;

    public Init1Consumer(LoadTossPaycoInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.init1((Boolean) p1);
    }
}
