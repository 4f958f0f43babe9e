/*
 * RxJava mapping function that casts each item to an Intent and returns whatever the activity's
 * instance method mapLoadIntent produces; a non-Intent item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MapLoadIntentFunction implements Function {
    private final TmoneyCardMainActivity activity;

    public MapLoadIntentFunction(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object result) throws Exception {
        return this.activity.mapLoadIntent((Intent) result);
    }
}
