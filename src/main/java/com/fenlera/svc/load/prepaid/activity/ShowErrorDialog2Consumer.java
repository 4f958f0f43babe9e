/*
 * RxJava Consumer that casts each item to Boolean and forwards it to showErrorDialog2 on the held
 * LoadTMileageInputActivity, returning nothing.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class ShowErrorDialog2Consumer implements Consumer {
    private final LoadTMileageInputActivity activity;

    public ShowErrorDialog2Consumer(LoadTMileageInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.showErrorDialog2((Boolean) p1);
    }
}
