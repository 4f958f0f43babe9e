/*
 * Raw RxJava Consumer that registers each emitted Disposable with the held activity through
 * addDisposable, fitting places such as doOnSubscribe.
 */
package com.fenlera.svc.settings.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SettingMainDisposableConsumer implements Consumer {
    private final SettingMainActivity activity;

    public SettingMainDisposableConsumer(SettingMainActivity settingMainActivity) {
        this.activity = settingMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        // An item that is not a Disposable fails this cast with ClassCastException and is never
        // registered.
        this.activity.addDisposable((Disposable) obj);
    }
}
