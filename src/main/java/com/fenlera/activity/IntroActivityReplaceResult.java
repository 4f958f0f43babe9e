/*
 * Consumer bound to one IntroActivity, forwarding each emitted Boolean to that activity's
 * onReplaceDialogDone, where any reaction to the value is decided.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityReplaceResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityReplaceResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onReplaceDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onReplaceDialogDone((Boolean) obj);
    }
}
