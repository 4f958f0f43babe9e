/*
 * Stateless RxJava mapping function that casts each item to a Bundle and returns the static
 * mapLoadResult result; one shared INSTANCE serves all callers.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import io.reactivex.functions.Function;

public final class MapLoadResultFunction implements Function {

    public static final MapLoadResultFunction INSTANCE = new MapLoadResultFunction();

    private MapLoadResultFunction() {
    }

    @Override
    public final Object apply(Object bundle) throws Exception {
        return TmoneyCardMainActivity.mapLoadResult((Bundle) bundle);
    }
}
