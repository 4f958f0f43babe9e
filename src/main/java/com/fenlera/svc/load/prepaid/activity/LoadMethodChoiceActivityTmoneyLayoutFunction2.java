/*
 * A stateless RxJava Function that maps each LinearLayout through a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final class LoadMethodChoiceActivityTmoneyLayoutFunction2 implements Function {
    /**
     * This is the only instance, since the constructor is private, and streams share it.
     */
    public static final LoadMethodChoiceActivityTmoneyLayoutFunction2 INSTANCE = new LoadMethodChoiceActivityTmoneyLayoutFunction2();

    private LoadMethodChoiceActivityTmoneyLayoutFunction2() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LoadMethodChoiceActivity._lambda$events_tmoney$2((LinearLayout) obj);
    }
}
