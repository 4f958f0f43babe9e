/*
 * RxJava consumer that casts each emitted item to an Android Bundle and forwards it to the
 * activity's handleLoadOutcome; a non-Bundle item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

public final class LoadOutcomeConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public LoadOutcomeConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bundle) throws Exception {
        this.activity.handleLoadOutcome((Bundle) bundle);
    }
}
