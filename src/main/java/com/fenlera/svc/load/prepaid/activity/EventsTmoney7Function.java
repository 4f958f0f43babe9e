/*
 * RxJava Function that casts each item to Intent and returns the result of eventsTmoney7 on the
 * held LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class EventsTmoney7Function implements Function {
    private final LoadMethodChoiceActivity activity;

    public EventsTmoney7Function(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1) throws Exception {
        return activity.eventsTmoney7((Intent) p1);
    }
}
