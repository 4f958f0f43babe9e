/*
 * Maps each Intent to the result of _lambda$events_plate$33$LoadMethodChoiceActivity, called on
 * the activity held in f$0.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$pyYA1cd_jFhLvj2429Yql4aTMb4 implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$pyYA1cd_jFhLvj2429Yql4aTMb4(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The return value is passed downstream as is, and a non-Intent item fails at this cast.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$events_plate$33$LoadMethodChoiceActivity((Intent) obj);
    }
}
