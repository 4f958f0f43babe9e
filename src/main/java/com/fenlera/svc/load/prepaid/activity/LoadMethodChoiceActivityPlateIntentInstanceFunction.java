/*
 * Maps each Intent from an RxJava stream through an instance method of the
 * LoadMethodChoiceActivity given to the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentInstanceFunction implements Function {
    /**
     * This reference keeps the activity reachable until the subscription using this function is
     * disposed.
     */
    private final LoadMethodChoiceActivity activity;

    public LoadMethodChoiceActivityPlateIntentInstanceFunction(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.activity = loadMethodChoiceActivity;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.activity._lambda$events_plate$22$LoadMethodChoiceActivity((Intent) obj);
    }
}
