/*
 * Hands each emitted value, cast to Boolean, to LoadHandphoneActivity.onSubstractionResult; a
 * non-Boolean emission throws ClassCastException.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneSubstractionConsumer implements Consumer {

    private final LoadHandphoneActivity activity;

    public LoadHandphoneSubstractionConsumer(LoadHandphoneActivity loadHandphoneActivity) {
        this.activity = loadHandphoneActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onSubstractionResult((Boolean) obj);
    }
}
