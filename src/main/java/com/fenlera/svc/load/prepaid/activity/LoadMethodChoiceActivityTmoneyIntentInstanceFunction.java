/*
 * Maps each Intent from an RxJava stream through an instance method of the
 * LoadMethodChoiceActivity given to the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityTmoneyIntentInstanceFunction implements Function {
    /**
     * This reference keeps the activity reachable while a subscription holds this function.
     */
    private final LoadMethodChoiceActivity activity;

    public LoadMethodChoiceActivityTmoneyIntentInstanceFunction(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.activity = loadMethodChoiceActivity;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.activity._lambda$events_tmoney$12$LoadMethodChoiceActivity((Intent) obj);
    }
}
