/*
 * Stateless RxJava Function that casts each item to Intent and returns the static
 * LoadMethodChoiceActivity.eventsPlate37 result.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class EventsPlate37Function implements Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EventsPlate37Function INSTANCE = new EventsPlate37Function();

    private EventsPlate37Function() {}

    @Override
    public final Object apply(Object p1) throws Exception {
        return LoadMethodChoiceActivity.eventsPlate37((Intent) p1);
    }
}
