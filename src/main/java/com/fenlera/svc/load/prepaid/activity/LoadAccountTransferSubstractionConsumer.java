/*
 * Delivers each emitted value, cast to Boolean, to the held activity's onSubstractionResult; any
 * value of another type throws ClassCastException inside accept.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadAccountTransferSubstractionConsumer implements Consumer {

    private final LoadAccountTransferActivity activity;

    public LoadAccountTransferSubstractionConsumer(LoadAccountTransferActivity loadAccountTransferActivity) {
        this.activity = loadAccountTransferActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onSubstractionResult((Boolean) obj);
    }
}
