/*
 * Maps each LinearLayout from an RxJava stream through an instance method of the
 * LoadMethodChoiceActivity captured at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityCommonLayoutFunction implements Function {
    /**
     * This reference keeps the activity reachable until the subscription using this function is
     * disposed.
     */
    private final LoadMethodChoiceActivity activity;

    public LoadMethodChoiceActivityCommonLayoutFunction(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.activity = loadMethodChoiceActivity;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.activity._lambda$commonEvent$47$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
