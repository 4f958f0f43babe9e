/*
 * Maps each LinearLayout from an RxJava stream through an instance method of the
 * LoadMethodChoiceActivity captured at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateLayoutInstanceFunction implements Function {
    /**
     * This reference keeps the activity reachable until the subscription is disposed.
     */
    private final LoadMethodChoiceActivity activity;

    public LoadMethodChoiceActivityPlateLayoutInstanceFunction(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.activity = loadMethodChoiceActivity;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.activity._lambda$events_plate$21$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
