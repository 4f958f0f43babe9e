/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityTmoneyIntentFunction implements Function {
    /**
     * The private constructor leaves this as the only instance, shared by every stream.
     */
    public static final LoadMethodChoiceActivityTmoneyIntentFunction INSTANCE = new LoadMethodChoiceActivityTmoneyIntentFunction();

    private LoadMethodChoiceActivityTmoneyIntentFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_tmoney$16((Intent) obj);
    }
}
