/*
 * RxJava consumer that casts each emitted item to an Android Intent and forwards it to the
 * activity's handleUnconfirmIntentReady; a non-Intent item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class UnconfirmIntentReadyConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public UnconfirmIntentReadyConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object intent) throws Exception {
        this.activity.handleUnconfirmIntentReady((Intent) intent);
    }
}
