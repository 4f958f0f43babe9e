/*
 * Maps each Class item to the result of _lambda$events_tmoney$6$LoadMethodChoiceActivity on the
 * captured activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$bNmi9OXSDIQmvasBh_uFP4ijyPY implements Function {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$bNmi9OXSDIQmvasBh_uFP4ijyPY(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The item is cast to the raw Class type, so only Class objects get through without an
     * exception.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$events_tmoney$6$LoadMethodChoiceActivity((Class) obj);
    }
}
