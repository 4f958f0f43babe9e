/*
 * RxJava consumer that casts each emitted item to an Android Intent and forwards it to the
 * activity's handleLoadReturn; a non-Intent item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class LoadReturnConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public LoadReturnConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object intent) throws Exception {
        this.activity.handleLoadReturn((Intent) intent);
    }
}
