/*
 * RxJava Consumer that casts each item to Boolean and forwards it to showUnRegiDailog1 on the held
 * LoadMyInfoActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class ShowUnRegiDailog1Consumer implements Consumer {
    private final LoadMyInfoActivity activity;

    public ShowUnRegiDailog1Consumer(LoadMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.showUnRegiDailog1((Boolean) p1);
    }
}
