/*
 * Pairs a flag fixed at construction with each emitted Boolean and passes both to
 * LoadHandphoneInputActivity.onShowDialogResult, flag first.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneInputShowDialogConsumer implements Consumer {
    private final LoadHandphoneInputActivity activity;
    /**
     * Captured once, this flag is sent unchanged with every emission, so separate instances are
     * needed for different flag values.
     */
    private final boolean dialogFlag;

    public LoadHandphoneInputShowDialogConsumer(LoadHandphoneInputActivity loadHandphoneInputActivity, boolean dialogFlag) {
        this.activity = loadHandphoneInputActivity;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.activity.onShowDialogResult(this.dialogFlag, (Boolean) obj);
    }
}
