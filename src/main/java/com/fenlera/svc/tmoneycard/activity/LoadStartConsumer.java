/*
 * RxJava consumer that casts each emitted item to an Intent and forwards it to the activity's
 * handleLoadStart; a non-Intent item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class LoadStartConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public LoadStartConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object intent) throws Exception {
        this.activity.handleLoadStart((Intent) intent);
    }
}
