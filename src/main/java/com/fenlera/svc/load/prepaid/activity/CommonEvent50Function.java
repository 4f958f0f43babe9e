/*
 * RxJava Function that casts each item to Intent and returns whatever
 * LoadMethodChoiceActivity.commonEvent50 produces for it on the held activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class CommonEvent50Function implements Function {
    private final LoadMethodChoiceActivity activity;

    public CommonEvent50Function(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1) throws Exception {
        // An item that is not an Intent throws ClassCastException here.
        return activity.commonEvent50((Intent) p1);
    }
}
