/*
 * Casts each received item to a Disposable and registers it through
 * LoadMethodChoiceActivity.addDisposable.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadMethodChoiceAddDisposableConsumer implements Consumer {

    private final LoadMethodChoiceActivity activity;

    public LoadMethodChoiceAddDisposableConsumer(LoadMethodChoiceActivity loadMethodChoiceActivity) {
        this.activity = loadMethodChoiceActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.addDisposable((Disposable) obj);
    }
}
