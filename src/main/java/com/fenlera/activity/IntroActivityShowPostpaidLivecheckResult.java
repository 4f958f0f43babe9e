/*
 * Consumer bound to one IntroActivity that passes each emitted Boolean to
 * onPostpaidLiveCheckDialogDone, so any reaction to the value lives in that method.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityShowPostpaidLivecheckResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityShowPostpaidLivecheckResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onPostpaidLiveCheckDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPostpaidLiveCheckDialogDone((Boolean) obj);
    }
}
