/*
 * Wraps a RestartListener and an Intent as an RxJava Consumer, so that a value emitted later
 * triggers launchIntent with that intent.
 */
package com.brivotro.view.payhistory;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$ZPPayHistoryMonthActivity$6$CygBgCiIc4pbN167Xy931fbolcs implements Consumer {
    private final RestartListener f$0;
    private final Intent f$1;

    public _$$Lambda$ZPPayHistoryMonthActivity$6$CygBgCiIc4pbN167Xy931fbolcs(RestartListener zPPayHistoryMonthActivity$6, Intent intent) {
        this.f$0 = zPPayHistoryMonthActivity$6;
        this.f$1 = intent;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value must be a Long, or this cast throws ClassCastException; both it and
        // the stored intent go to launchIntent.
        this.f$0.launchIntent(this.f$1, (Long) obj);
    }
}
