/*
 * RxJava Function that casts each item to Intent and returns eventsPlate39 applied on the
 * LoadMethodChoiceActivity given at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class EventsPlate39Function implements Function {
    private final LoadMethodChoiceActivity activity;

    public EventsPlate39Function(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1) throws Exception {
        return activity.eventsPlate39((Intent) p1);
    }
}
