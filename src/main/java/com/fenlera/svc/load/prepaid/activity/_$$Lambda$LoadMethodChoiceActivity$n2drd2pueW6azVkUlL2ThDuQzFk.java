/*
 * Maps each LinearLayout to the value returned by _lambda$events_plate$32$LoadMethodChoiceActivity
 * on the captured activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$n2drd2pueW6azVkUlL2ThDuQzFk implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$n2drd2pueW6azVkUlL2ThDuQzFk(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * Whatever the activity method returns becomes the next stream item, without further change.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$events_plate$32$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
