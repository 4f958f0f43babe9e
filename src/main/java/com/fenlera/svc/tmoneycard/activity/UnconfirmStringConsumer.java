/*
 * RxJava consumer that casts each emitted item to String and forwards it to the activity's
 * handleUnconfirmString; a non-String item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Consumer;

public final class UnconfirmStringConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public UnconfirmStringConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) throws Exception {
        this.activity.handleUnconfirmString((String) value);
    }
}
