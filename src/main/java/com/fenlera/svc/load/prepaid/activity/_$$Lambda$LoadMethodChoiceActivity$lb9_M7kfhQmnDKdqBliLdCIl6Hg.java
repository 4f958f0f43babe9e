/*
 * Forwards each LinearLayout to _lambda$events_plate$44$LoadMethodChoiceActivity on the stored
 * activity; nothing flows downstream from the call.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$lb9_M7kfhQmnDKdqBliLdCIl6Hg implements Consumer {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$lb9_M7kfhQmnDKdqBliLdCIl6Hg(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * A non-LinearLayout item throws ClassCastException at this cast.
     */
    public final void accept(Object obj) {
        this.f$0._lambda$events_plate$44$LoadMethodChoiceActivity((LinearLayout) obj);
    }
}
