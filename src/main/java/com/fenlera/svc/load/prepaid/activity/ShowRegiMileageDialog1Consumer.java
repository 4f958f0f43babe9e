/*
 * RxJava Consumer that casts each item to Boolean and forwards it to showRegiMileageDialog1 on the
 * held LoadTMileageInputActivity, returning nothing.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class ShowRegiMileageDialog1Consumer implements Consumer {
    private final LoadTMileageInputActivity activity;

    public ShowRegiMileageDialog1Consumer(LoadTMileageInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.showRegiMileageDialog1((Boolean) p1);
    }
}
