/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentFunction5 implements Function {
    /**
     * A single shared instance suffices, because the function holds no state.
     */
    public static final LoadMethodChoiceActivityPlateIntentFunction5 INSTANCE = new LoadMethodChoiceActivityPlateIntentFunction5();

    private LoadMethodChoiceActivityPlateIntentFunction5() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_plate$43((Intent) obj);
    }
}
