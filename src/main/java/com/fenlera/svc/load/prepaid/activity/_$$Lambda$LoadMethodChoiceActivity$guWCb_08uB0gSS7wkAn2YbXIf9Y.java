/*
 * Converts each LinearLayout into the value returned by the static
 * LoadMethodChoiceActivity._lambda$events_tmoney$4.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$guWCb_08uB0gSS7wkAn2YbXIf9Y implements Function {
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$guWCb_08uB0gSS7wkAn2YbXIf9Y INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$guWCb_08uB0gSS7wkAn2YbXIf9Y();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$guWCb_08uB0gSS7wkAn2YbXIf9Y() {
    }

    /**
     * There is no captured state, so repeated calls through the shared INSTANCE behave
     * identically.
     */
    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_tmoney$4((LinearLayout) obj);
    }
}
