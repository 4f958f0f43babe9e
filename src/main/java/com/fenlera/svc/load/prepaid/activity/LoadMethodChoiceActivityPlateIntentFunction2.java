/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentFunction2 implements Function {
    /**
     * The private constructor leaves this as the only instance, shared by every stream.
     */
    public static final LoadMethodChoiceActivityPlateIntentFunction2 INSTANCE = new LoadMethodChoiceActivityPlateIntentFunction2();

    private LoadMethodChoiceActivityPlateIntentFunction2() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_plate$41((Intent) obj);
    }
}
