/*
 * RxJava Consumer that casts each item to Boolean and passes it to onPrepaidLoadSettingSuccess2 on
 * the LoadMyInfoActivity given at construction.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class OnPrepaidLoadSettingSuccess2Consumer implements Consumer {
    private final LoadMyInfoActivity activity;

    public OnPrepaidLoadSettingSuccess2Consumer(LoadMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        activity.onPrepaidLoadSettingSuccess2((Boolean) p1);
    }
}
