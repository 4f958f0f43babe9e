/*
 * RxJava Function that maps each item, cast to Intent, to the result of eventsPlate34 on the
 * LoadMethodChoiceActivity given at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class EventsPlate34Function implements Function {
    private final LoadMethodChoiceActivity activity;

    public EventsPlate34Function(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1) throws Exception {
        return activity.eventsPlate34((Intent) p1);
    }
}
