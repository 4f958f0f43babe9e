/*
 * Maps each LinearLayout to whatever _lambda$events_plate$26$LoadMethodChoiceActivity returns when
 * called on the activity captured at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$Z4bWgH_C_rTgThvjuxCUrL3e5Og implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$Z4bWgH_C_rTgThvjuxCUrL3e5Og(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * Any item that is not a LinearLayout throws ClassCastException at this cast before the
     * activity method runs.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$events_plate$26$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
