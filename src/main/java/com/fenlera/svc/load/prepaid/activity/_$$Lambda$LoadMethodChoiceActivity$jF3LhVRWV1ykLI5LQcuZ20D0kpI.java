/*
 * Sends each LinearLayout to _lambda$events_plate$45$LoadMethodChoiceActivity on the captured
 * activity as an RxJava Consumer with no output.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$jF3LhVRWV1ykLI5LQcuZ20D0kpI implements Consumer {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$jF3LhVRWV1ykLI5LQcuZ20D0kpI(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The item is cast to LinearLayout first, so other types throw ClassCastException before the
     * activity is called.
     */
    public final void accept(Object obj) {
        this.f$0._lambda$events_plate$45$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
