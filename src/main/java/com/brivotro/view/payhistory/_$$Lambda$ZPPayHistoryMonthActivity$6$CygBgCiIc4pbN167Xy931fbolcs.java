package com.brivotro.view.payhistory;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$ZPPayHistoryMonthActivity$6$CygBgCiIc4pbN167Xy931fbolcs implements Consumer {
    private final ZPPayHistoryMonthActivity$6 f$0;
    private final Intent f$1;

    public _$$Lambda$ZPPayHistoryMonthActivity$6$CygBgCiIc4pbN167Xy931fbolcs(ZPPayHistoryMonthActivity$6 zPPayHistoryMonthActivity$6, Intent intent) {
        this.f$0 = zPPayHistoryMonthActivity$6;
        this.f$1 = intent;
    }

    @Override
    public final void accept(Object obj) {
        ZPPayHistoryMonthActivity$6._lambda$CygBgCiIc4pbN167Xy931fbolcs(this.f$0, this.f$1, (Long) obj);
    }
}
