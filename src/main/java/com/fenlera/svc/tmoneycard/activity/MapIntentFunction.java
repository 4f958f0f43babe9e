/*
 * Stateless RxJava mapping function that casts each item to an Intent and returns the static
 * mapIntent result; one shared INSTANCE serves all callers.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MapIntentFunction implements Function {

    public static final MapIntentFunction INSTANCE = new MapIntentFunction();

    private MapIntentFunction() {
    }

    @Override
    public final Object apply(Object intent) throws Exception {
        return TmoneyCardMainActivity.mapIntent((Intent) intent);
    }
}
