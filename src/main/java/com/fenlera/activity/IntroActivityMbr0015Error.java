/*
 * Error Consumer bound to one IntroActivity; every Throwable it receives is cast and delivered to
 * that activity's onMbr0015Error.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityMbr0015Error implements Consumer {
    private final IntroActivity activity;

    public IntroActivityMbr0015Error(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onMbr0015Error(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onMbr0015Error((Throwable) obj);
    }
}
