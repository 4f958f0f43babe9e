package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityShowRefundDialogResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityShowRefundDialogResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onRefundDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        // The Boolean is forwarded unchanged; what true and false mean is decided by
        // onShowRefundDialogResult.
        activity.onRefundDialogDone((Boolean) obj);
    }
}
