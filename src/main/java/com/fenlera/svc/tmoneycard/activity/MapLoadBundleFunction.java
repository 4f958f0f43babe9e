/*
 * RxJava mapping function that casts each item to a Bundle and returns whatever the activity's
 * instance method mapLoadBundle produces; a non-Bundle item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import io.reactivex.functions.Function;

public final class MapLoadBundleFunction implements Function {
    private final TmoneyCardMainActivity activity;

    public MapLoadBundleFunction(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object bundle) throws Exception {
        return this.activity.mapLoadBundle((Bundle) bundle);
    }
}
