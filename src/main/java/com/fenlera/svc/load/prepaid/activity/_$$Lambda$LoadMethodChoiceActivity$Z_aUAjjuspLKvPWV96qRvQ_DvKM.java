/*
 * Emits, for each Intent, the return value of the static
 * LoadMethodChoiceActivity._lambda$events_plate$36, as an RxJava Function.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$Z_aUAjjuspLKvPWV96qRvQ_DvKM implements Function {
    /**
     * The class has no state, so all uses share this one instance instead of creating new ones.
     */
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$Z_aUAjjuspLKvPWV96qRvQ_DvKM INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$Z_aUAjjuspLKvPWV96qRvQ_DvKM();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$Z_aUAjjuspLKvPWV96qRvQ_DvKM() {
    }

    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_plate$36((Intent) obj);
    }
}
