/*
 * Consumer holding one IntroActivity.FpmsListener; each Throwable it accepts goes, along with that
 * listener, to the static FpmsListener.onFpmsError, which does the handling.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityFpmsListenerOnFpmsError implements Consumer {
    private final IntroActivity.FpmsListener listener;

    public IntroActivityFpmsListenerOnFpmsError(IntroActivity.FpmsListener listener) {
        this.listener = listener;
    }

    /**
     * @see IntroActivity.FpmsListener#onFpmsError(IntroActivity.FpmsListener, Throwable)
     */
    @Override
    public final void accept(Object obj) {
        IntroActivity.FpmsListener.onFpmsError(listener, (Throwable) obj);
    }
}
