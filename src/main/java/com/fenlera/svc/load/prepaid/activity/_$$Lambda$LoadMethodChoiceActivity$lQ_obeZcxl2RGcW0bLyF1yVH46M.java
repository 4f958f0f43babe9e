/*
 * Turns each Intent into the result of _lambda$events_plate$40$LoadMethodChoiceActivity, invoked
 * on the activity passed to the constructor.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$lQ_obeZcxl2RGcW0bLyF1yVH46M implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    /**
     * Holding the activity here keeps it reachable for as long as the stream keeps this function.
     */
    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$lQ_obeZcxl2RGcW0bLyF1yVH46M(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    public final Object apply(Object obj) {
        return this.f$0._lambda$events_plate$40$LoadMethodChoiceActivity((Intent) obj);
    }
}
