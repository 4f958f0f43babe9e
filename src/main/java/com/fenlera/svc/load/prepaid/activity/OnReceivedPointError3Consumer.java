/*
 * RxJava Consumer that casts each item to Boolean and forwards it to onReceivedPointError3 on the
 * held LoadMyInfoActivity, returning nothing.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class OnReceivedPointError3Consumer implements Consumer {
    private final LoadMyInfoActivity activity;

    public OnReceivedPointError3Consumer(LoadMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.onReceivedPointError3((Boolean) p1);
    }
}
