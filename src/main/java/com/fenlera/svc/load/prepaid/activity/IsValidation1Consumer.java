/*
 * RxJava Consumer that casts each item to Boolean and passes it to isValidation1 on the held
 * LoadPointInputActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class IsValidation1Consumer implements Consumer {
    private final LoadPointInputActivity activity;

    public IsValidation1Consumer(LoadPointInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.isValidation1((Boolean) p1);
    }
}
