/*
 * Calls onPrepaidLoadSettingResult on the held LoadCardChangeInputActivity with each emitted value
 * cast to Boolean; a non-Boolean emission throws ClassCastException before that call.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadCardChangePrepaidLoadSettingConsumer implements Consumer {

    private final LoadCardChangeInputActivity activity;

    public LoadCardChangePrepaidLoadSettingConsumer(LoadCardChangeInputActivity loadCardChangeInputActivity) {
        this.activity = loadCardChangeInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onPrepaidLoadSettingResult((Boolean) obj);
    }
}
