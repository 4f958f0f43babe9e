/*
 * Receives each Boolean from an RxJava stream and hands it to
 * _lambda$null$19$LoadMethodChoiceActivity on the captured activity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$pYFcTf3JrHObXisdCiAkL73gufI implements Consumer {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$pYFcTf3JrHObXisdCiAkL73gufI(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The item is cast to Boolean, so a value of any other type throws ClassCastException.
     */
    public final void accept(Object obj) {
        this.f$0._lambda$null$19$LoadMethodChoiceActivity((Boolean) obj);
    }
}
