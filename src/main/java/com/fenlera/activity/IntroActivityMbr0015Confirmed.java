/*
 * Consumer bound to one IntroActivity that passes each emitted Boolean to onMbr0015ErrorDialogDone
 * on that activity, which is fixed at construction.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityMbr0015Confirmed implements Consumer {
    private final IntroActivity activity;

    public IntroActivityMbr0015Confirmed(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onMbr0015ErrorDialogDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onMbr0015ErrorDialogDone((Boolean) obj);
    }
}
