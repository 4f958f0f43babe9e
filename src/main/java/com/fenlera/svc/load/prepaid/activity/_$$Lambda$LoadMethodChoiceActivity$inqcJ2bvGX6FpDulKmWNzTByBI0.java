/*
 * Maps each Intent to the result of the static LoadMethodChoiceActivity._lambda$events_tmoney$13
 * for use in an RxJava chain.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$inqcJ2bvGX6FpDulKmWNzTByBI0 implements Function {
    /**
     * One instance suffices because the object carries no fields.
     */
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$inqcJ2bvGX6FpDulKmWNzTByBI0 INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$inqcJ2bvGX6FpDulKmWNzTByBI0();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$inqcJ2bvGX6FpDulKmWNzTByBI0() {
    }

    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_tmoney$13((Intent) obj);
    }
}
