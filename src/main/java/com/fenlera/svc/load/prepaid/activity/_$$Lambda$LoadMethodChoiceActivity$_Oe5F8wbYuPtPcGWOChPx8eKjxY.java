/*
 * Maps each Intent through the static LoadMethodChoiceActivity._lambda$events_tmoney$10 and
 * returns that result downstream.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$_Oe5F8wbYuPtPcGWOChPx8eKjxY implements Function {
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$_Oe5F8wbYuPtPcGWOChPx8eKjxY INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$_Oe5F8wbYuPtPcGWOChPx8eKjxY();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$_Oe5F8wbYuPtPcGWOChPx8eKjxY() {
    }

    /**
     * No activity reference is needed because the target method is static, so the class keeps no
     * fields.
     */
    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_tmoney$10((Intent) obj);
    }
}
