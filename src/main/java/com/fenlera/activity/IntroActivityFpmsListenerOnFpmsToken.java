/*
 * Function holding one IntroActivity.FpmsListener that maps each emitted string, via the static
 * FpmsListener.onFpmsToken applied to that listener, to that method's return value for the next
 * stage.
 */
package com.fenlera.activity;

import io.reactivex.functions.Function;

public final class IntroActivityFpmsListenerOnFpmsToken implements Function {
    private final IntroActivity.FpmsListener listener;

    public IntroActivityFpmsListenerOnFpmsToken(IntroActivity.FpmsListener listener) {
        this.listener = listener;
    }

    /**
     * @see IntroActivity.FpmsListener#onFpmsToken(IntroActivity.FpmsListener, String)
     */
    @Override
    public final Object apply(Object obj) {
        return IntroActivity.FpmsListener.onFpmsToken(listener, (String) obj);
    }
}
