/*
 * Consumer bound to one IntroActivity that forwards each Boolean dialog outcome to its
 * onDisableDialogResult; any reaction to the value happens in that method.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityDisableDialogResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityDisableDialogResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onDisableDialogResult(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onDisableDialogResult((Boolean) obj);
    }
}
