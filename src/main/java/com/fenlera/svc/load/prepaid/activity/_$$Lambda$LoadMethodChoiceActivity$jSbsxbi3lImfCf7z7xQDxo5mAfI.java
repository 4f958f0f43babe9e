/*
 * Maps each Intent through the static LoadMethodChoiceActivity._lambda$events_plate$23 and returns
 * its result downstream.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$jSbsxbi3lImfCf7z7xQDxo5mAfI implements Function {
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$jSbsxbi3lImfCf7z7xQDxo5mAfI INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$jSbsxbi3lImfCf7z7xQDxo5mAfI();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$jSbsxbi3lImfCf7z7xQDxo5mAfI() {
    }

    /**
     * The static target needs no activity, so this class keeps no reference to one.
     */
    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_plate$23((Intent) obj);
    }
}
