/*
 * Maps each LinearLayout through the static LoadMethodChoiceActivity._lambda$events_tmoney$3 and
 * emits its result.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$cnEz7LEwbLo7HNWiI5Y3i2R4_8o implements Function {
    /**
     * This stateless object is built once and shared by every stream that uses this mapping.
     */
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$cnEz7LEwbLo7HNWiI5Y3i2R4_8o INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$cnEz7LEwbLo7HNWiI5Y3i2R4_8o();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$cnEz7LEwbLo7HNWiI5Y3i2R4_8o() {
    }

    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_tmoney$3((LinearLayout) obj);
    }
}
