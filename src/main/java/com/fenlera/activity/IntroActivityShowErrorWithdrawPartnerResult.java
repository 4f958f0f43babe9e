/*
 * Consumer bound to one IntroActivity that forwards each emitted Boolean to that activity's
 * onWithdrawPartnerDialogDone; the consumer itself adds no logic beyond the cast.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityShowErrorWithdrawPartnerResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityShowErrorWithdrawPartnerResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onWithdrawPartnerDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onWithdrawPartnerDialogDone((Boolean) obj);
    }
}
