/*
 * Maps each Intent from an RxJava stream through an instance method of the
 * LoadMethodChoiceActivity captured at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentFunction implements Function {
    /**
     * This reference keeps the activity reachable for as long as a subscription holds this
     * function.
     */
    private final LoadMethodChoiceActivity activity;

    public LoadMethodChoiceActivityPlateIntentFunction(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.activity = loadMethodChoiceActivity;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.activity._lambda$events_plate$27$LoadMethodChoiceActivity((Intent) obj);
    }
}
