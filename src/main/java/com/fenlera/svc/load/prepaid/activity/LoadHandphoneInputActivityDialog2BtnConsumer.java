/*
 * Adapts an RxJava Consumer so that each Boolean it receives goes to a handler on the captured
 * LoadHandphoneInputActivity, together with the dialog type fixed when this consumer was built.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Consumer;

public final class LoadHandphoneInputActivityDialog2BtnConsumer implements Consumer {
    private final LoadHandphoneInputActivity activity;
    /**
     * Fixed at construction, so every emission this consumer sees is handled for the same dialog
     * type.
     */
    private final LoadHandphoneInputActivity.$LDIALOG_E_TYPE dialogType;

    public LoadHandphoneInputActivityDialog2BtnConsumer(LoadHandphoneInputActivity loadHandphoneInputActivity, LoadHandphoneInputActivity.$LDIALOG_E_TYPE dialogType) {
        this.activity = loadHandphoneInputActivity;
        this.dialogType = dialogType;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Any emitted value that is not a Boolean or null fails this cast with a
        // ClassCastException.
        this.activity._lambda$ShowDialog2Btn$6$LoadHandphoneInputActivity(this.dialogType, (Boolean) obj);
    }
}
