/*
 * Raw RxJava Consumer that passes each emitted Boolean, together with the activity it was built
 * with, to the static SettingMainActivity.onBooleanResult.
 */
package com.fenlera.svc.settings.activity;

import io.reactivex.functions.Consumer;

public final class SettingMainBooleanConsumer implements Consumer {
    private final SettingMainActivity activity;

    public SettingMainBooleanConsumer(SettingMainActivity settingMainActivity) {
        this.activity = settingMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Because the target is static, the activity must be passed in as the first argument.
        SettingMainActivity.onBooleanResult(this.activity, (Boolean) obj);
    }
}
