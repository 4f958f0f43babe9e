/*
 * RxJava consumer that casts each emitted item to an Android Intent and forwards it to the
 * activity's handleIntentReady; a non-Intent item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class IntentReadyConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public IntentReadyConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object intent) throws Exception {
        this.activity.handleIntentReady((Intent) intent);
    }
}
