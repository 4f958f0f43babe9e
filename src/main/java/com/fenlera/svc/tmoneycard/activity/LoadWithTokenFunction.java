/*
 * RxJava mapping function that casts each item to an Intent and returns what the activity's
 * loadWithToken gives for it, always pairing it with the token fixed at construction.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadWithTokenFunction implements Function {
    private final TmoneyCardMainActivity activity;

    private final String token;

    public LoadWithTokenFunction(TmoneyCardMainActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final Object apply(Object card) throws Exception {
        return this.activity.loadWithToken(token, (Intent) card);
    }
}
