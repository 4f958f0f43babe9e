/*
 * RxJava Function that casts each item to LinearLayout, not Intent, and returns what
 * eventsTmoney11 on the held LoadMethodChoiceActivity yields for it.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final class EventsTmoney11Function implements Function {
    private final LoadMethodChoiceActivity activity;

    public EventsTmoney11Function(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1) throws Exception {
        return activity.eventsTmoney11((LinearLayout) p1);
    }
}
