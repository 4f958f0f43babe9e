/*
 * RxJava Function that casts each item to LinearLayout and returns the result of eventsTmoney8 on
 * the held LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final class EventsTmoney8Function implements Function {
    private final LoadMethodChoiceActivity activity;

    public EventsTmoney8Function(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1) throws Exception {
        return activity.eventsTmoney8((LinearLayout) p1);
    }
}
