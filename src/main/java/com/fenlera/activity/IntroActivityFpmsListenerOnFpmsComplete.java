/*
 * RxJava Action that, when run, calls the static IntroActivity.FpmsListener.onFpmsComplete with
 * the listener captured here, so the static method acts on that specific listener.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class IntroActivityFpmsListenerOnFpmsComplete implements Action {
    private final IntroActivity.FpmsListener listener;

    public IntroActivityFpmsListenerOnFpmsComplete(IntroActivity.FpmsListener listener) {
        this.listener = listener;
    }

    /**
     * @see IntroActivity.FpmsListener#onFpmsComplete(IntroActivity.FpmsListener)
     */
    @Override
    public final void run() {
        IntroActivity.FpmsListener.onFpmsComplete(listener);
    }
}
