/*
 * Stateless RxJava mapping function that casts each item to an Intent and returns the static
 * mapUnconfirmIntent result; the private constructor leaves the shared INSTANCE as the only
 * object.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MapUnconfirmIntentFunction implements Function {

    public static final MapUnconfirmIntentFunction INSTANCE = new MapUnconfirmIntentFunction();

    private MapUnconfirmIntentFunction() {
    }

    @Override
    public final Object apply(Object unconfirmIntent) throws Exception {
        return TmoneyCardMainActivity.mapUnconfirmIntent((Intent) unconfirmIntent);
    }
}
