/*
 * A stateless RxJava Function that maps each LinearLayout through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityTmoneyLayoutFunction implements Function {
    /**
     * A single shared instance suffices, because the function holds no state.
     */
    public static final LoadMethodChoiceActivityTmoneyLayoutFunction INSTANCE = new LoadMethodChoiceActivityTmoneyLayoutFunction();

    private LoadMethodChoiceActivityTmoneyLayoutFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_tmoney$5((LinearLayout) obj);
    }
}
