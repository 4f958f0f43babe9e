/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentFunction6 implements Function {
    /**
     * This is the only instance, since the constructor is private, and streams share it.
     */
    public static final LoadMethodChoiceActivityPlateIntentFunction6 INSTANCE = new LoadMethodChoiceActivityPlateIntentFunction6();

    private LoadMethodChoiceActivityPlateIntentFunction6() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_plate$30((Intent) obj);
    }
}
