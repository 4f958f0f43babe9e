/*
 * Consumer bound to a single IntroActivity that passes each emitted Boolean to
 * onDispatchJoinSelectDone on that activity; the reference is set once in the constructor.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class IntroActivityDispatchJoinSelectResult implements Consumer {
    private final IntroActivity activity;

    public IntroActivityDispatchJoinSelectResult(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onDispatchJoinSelectDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onDispatchJoinSelectDone((Boolean) obj);
    }
}
