/*
 * Receives each ImageButton from an RxJava stream and passes it to
 * _lambda$events$0$LoadMethodChoiceActivity on the captured activity; nothing is returned
 * downstream.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.ImageButton;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$TvuJI8xdyG42LPsJj2Hc9CittkY implements Consumer {
    /**
     * Keeps the activity reachable for as long as any subscription holds on to this consumer.
     */
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$TvuJI8xdyG42LPsJj2Hc9CittkY(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    public final void accept(Object obj) {
        this.f$0._lambda$events$0$LoadMethodChoiceActivity((ImageButton) obj);
    }
}
