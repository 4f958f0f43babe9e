/*
 * Passes each LinearLayout received from an RxJava stream to
 * _lambda$events_tmoney$17$LoadMethodChoiceActivity on the stored activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$_9h5A7ZLF_REWJNN5VO2N3a_RgU implements Consumer {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$_9h5A7ZLF_REWJNN5VO2N3a_RgU(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * Casting to LinearLayout means a mismatched item type throws ClassCastException here.
     */
    public final void accept(Object obj) {
        this.f$0._lambda$events_tmoney$17$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
