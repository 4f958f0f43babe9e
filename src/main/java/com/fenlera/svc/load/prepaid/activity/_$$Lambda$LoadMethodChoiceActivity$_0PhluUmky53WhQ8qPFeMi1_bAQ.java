/*
 * Converts each LinearLayout into the result of _lambda$events_plate$38$LoadMethodChoiceActivity,
 * invoked on the activity stored in f$0.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$_0PhluUmky53WhQ8qPFeMi1_bAQ implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$_0PhluUmky53WhQ8qPFeMi1_bAQ(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The result is returned unchanged as the next item in the stream.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$events_plate$38$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
