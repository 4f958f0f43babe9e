/*
 * Passes each LinearLayout to _lambda$events_plate$20$LoadMethodChoiceActivity on the activity
 * given at construction, as an RxJava Consumer.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$oel6pxUlqUMtw5SVceFh_5F8vuY implements Consumer {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$oel6pxUlqUMtw5SVceFh_5F8vuY(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The cast to LinearLayout must succeed, otherwise ClassCastException is thrown inside the
     * subscriber.
     */
    public final void accept(Object obj) {
        this.f$0._lambda$events_plate$20$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
