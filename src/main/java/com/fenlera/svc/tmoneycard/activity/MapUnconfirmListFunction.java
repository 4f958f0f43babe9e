/*
 * RxJava mapping function that casts each item to a raw ArrayList and returns the activity's
 * instance method mapUnconfirmList result; a non-list item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class MapUnconfirmListFunction implements Function {
    private final TmoneyCardMainActivity activity;

    public MapUnconfirmListFunction(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object unconfirmList) throws Exception {
        return this.activity.mapUnconfirmList((ArrayList) unconfirmList);
    }
}
