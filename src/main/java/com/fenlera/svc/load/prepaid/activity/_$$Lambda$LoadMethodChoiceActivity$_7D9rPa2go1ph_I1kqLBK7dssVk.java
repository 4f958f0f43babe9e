/*
 * Hands each Intent to _lambda$events_plate$25$LoadMethodChoiceActivity on the captured activity
 * as an RxJava Consumer, producing no value.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$_7D9rPa2go1ph_I1kqLBK7dssVk implements Consumer {
    /**
     * Set once by the constructor; every accept call goes to this same activity.
     */
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$_7D9rPa2go1ph_I1kqLBK7dssVk(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    public final void accept(Object obj) {
        this.f$0._lambda$events_plate$25$LoadMethodChoiceActivity((Intent) obj);
    }
}
