/*
 * Forwards each value emitted to this RxJava consumer into the held activity's
 * onPrepaidLoadSettingResult; an emitted value that is not a Boolean fails the cast with
 * ClassCastException.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class AutoLoadCardRegiPrepaidLoadSettingConsumer implements Consumer {

    private final AutoLoadCardRegiInputActivity activity;

    public AutoLoadCardRegiPrepaidLoadSettingConsumer(AutoLoadCardRegiInputActivity autoLoadCardRegiInputActivity) {
        this.activity = autoLoadCardRegiInputActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onPrepaidLoadSettingResult((Boolean) obj);
    }
}
