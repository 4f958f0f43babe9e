/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityPlateIntentFunction4 implements Function {
    /**
     * This is the only instance, because the constructor is private, and streams share it.
     */
    public static final LoadMethodChoiceActivityPlateIntentFunction4 INSTANCE = new LoadMethodChoiceActivityPlateIntentFunction4();

    private LoadMethodChoiceActivityPlateIntentFunction4() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_plate$42((Intent) obj);
    }
}
