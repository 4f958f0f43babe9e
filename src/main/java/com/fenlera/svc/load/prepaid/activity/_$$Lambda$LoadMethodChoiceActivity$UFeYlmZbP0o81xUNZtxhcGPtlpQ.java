/*
 * Forwards each ImageButton to _lambda$events$1$LoadMethodChoiceActivity on the stored activity,
 * as an RxJava Consumer with no result.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.ImageButton;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$UFeYlmZbP0o81xUNZtxhcGPtlpQ implements Consumer {
    private final /* synthetic */ LoadMethodChoiceActivity f$0;

    public /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$UFeYlmZbP0o81xUNZtxhcGPtlpQ(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.f$0 = loadMethodChoiceActivity;
    }

    /**
     * The item must be an ImageButton, because the cast throws ClassCastException for any other
     * type.
     */
    public final void accept(Object obj) {
        this.f$0._lambda$events$1$LoadMethodChoiceActivity((ImageButton) obj);
    }
}
