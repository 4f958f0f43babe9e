/*
 * RxJava callback that casts each value it receives to a Disposable and hands it to the activity's
 * dr method; a value of any other type throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AddDisposableConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public AddDisposableConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object disposable) {
        this.activity.dr((Disposable) disposable);
    }
}
