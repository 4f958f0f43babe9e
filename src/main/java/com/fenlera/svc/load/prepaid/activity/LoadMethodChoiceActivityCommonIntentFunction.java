/*
 * A stateless RxJava Function that maps each Intent through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityCommonIntentFunction implements Function {
    /**
     * The private constructor makes this the only instance, and it is shared by every stream that
     * uses it.
     */
    public static final LoadMethodChoiceActivityCommonIntentFunction INSTANCE = new LoadMethodChoiceActivityCommonIntentFunction();

    private LoadMethodChoiceActivityCommonIntentFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$commonEvent$49((Intent) obj);
    }
}
