/*
 * RxJava consumer that casts each emitted item to an Android Bundle and forwards it to the
 * activity's handleLoadBundle; a non-Bundle item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

public final class LoadBundleConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public LoadBundleConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bundle) throws Exception {
        this.activity.handleLoadBundle((Bundle) bundle);
    }
}
