/*
 * Maps each Intent through the static LoadMethodChoiceActivity._lambda$events_plate$24 and returns
 * that method's result.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$XjDakfmnclhAQufEC3e_VCNV2i4 implements Function {
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$XjDakfmnclhAQufEC3e_VCNV2i4 INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$XjDakfmnclhAQufEC3e_VCNV2i4();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$XjDakfmnclhAQufEC3e_VCNV2i4() {
    }

    /**
     * The call needs no activity instance, which is why this class has no fields and only a shared
     * INSTANCE.
     */
    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_plate$24((Intent) obj);
    }
}
