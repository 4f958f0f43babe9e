/*
 * Maps each Intent to the result of the static LoadMethodChoiceActivity._lambda$events_plate$31,
 * for use as an RxJava Function.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$RSvUzZTmUF1M3SLFzu6bFKJO2ZY implements Function {
    /**
     * The object holds no state, so this one shared instance serves every stream that applies this
     * mapping.
     */
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$RSvUzZTmUF1M3SLFzu6bFKJO2ZY INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$RSvUzZTmUF1M3SLFzu6bFKJO2ZY();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$RSvUzZTmUF1M3SLFzu6bFKJO2ZY() {
    }

    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_plate$31((Intent) obj);
    }
}
