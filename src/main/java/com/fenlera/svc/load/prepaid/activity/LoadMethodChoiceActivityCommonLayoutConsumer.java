/*
 * A stateless RxJava Consumer that passes each emitted LinearLayout to a static method on
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

public final class LoadMethodChoiceActivityCommonLayoutConsumer implements Consumer {
    /**
     * This single instance is shared by every subscription, because the consumer captures no
     * state.
     */
    public static final LoadMethodChoiceActivityCommonLayoutConsumer INSTANCE = new LoadMethodChoiceActivityCommonLayoutConsumer();

    private LoadMethodChoiceActivityCommonLayoutConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Any emission that is not a LinearLayout or null fails this cast with a
        // ClassCastException.
        LoadMethodChoiceActivity._lambda$commonEvent$46((LinearLayout) obj);
    }
}
