/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentFunction3 implements Function {
    /**
     * A single shared instance, since the function captures nothing.
     */
    public static final LoadMethodChoiceActivityPlateIntentFunction3 INSTANCE = new LoadMethodChoiceActivityPlateIntentFunction3();

    private LoadMethodChoiceActivityPlateIntentFunction3() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_plate$29((Intent) obj);
    }
}
