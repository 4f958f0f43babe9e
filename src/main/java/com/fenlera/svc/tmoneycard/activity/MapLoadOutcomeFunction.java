/*
 * RxJava mapping function that casts each item to a Bundle and returns whatever the activity's
 * instance method mapLoadOutcome produces; a non-Bundle item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import io.reactivex.functions.Function;

public final class MapLoadOutcomeFunction implements Function {
    private final TmoneyCardMainActivity activity;

    public MapLoadOutcomeFunction(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object txData) throws Exception {
        return this.activity.mapLoadOutcome((Bundle) txData);
    }
}
