/*
 * Turns each Intent into the value returned by _lambda$events_tmoney$15$LoadMethodChoiceActivity,
 * called on the activity given to the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$a2yxxPbRiRCyab9ohzyEIedcnGM implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    /**
     * Stores the activity once; all later apply calls use it, which keeps it reachable while the
     * function is held.
     */
    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$a2yxxPbRiRCyab9ohzyEIedcnGM(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    public final Object apply(Object obj) {
        return this.f$0._lambda$events_tmoney$15$LoadMethodChoiceActivity((Intent) obj);
    }
}
