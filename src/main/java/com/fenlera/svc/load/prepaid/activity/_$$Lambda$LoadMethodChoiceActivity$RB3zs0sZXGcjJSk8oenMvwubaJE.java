/*
 * Turns each Intent in an RxJava stream into the value returned by
 * _lambda$events_tmoney$9$LoadMethodChoiceActivity, called on the activity given to the
 * constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$RB3zs0sZXGcjJSk8oenMvwubaJE implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$RB3zs0sZXGcjJSk8oenMvwubaJE(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The item is cast to Intent before the call, so any other type fails here with a
     * ClassCastException.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$events_tmoney$9$LoadMethodChoiceActivity((Intent) obj);
    }
}
