/*
 * Stateless Consumer forwarding each emitted ArrayList to the static
 * IntroActivity.onCreateCardOptions; the raw cast checks only the list type, not its elements, and
 * INSTANCE is shared.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class IntroActivityCreateCardOptions implements Consumer {
    public static final IntroActivityCreateCardOptions INSTANCE = new IntroActivityCreateCardOptions();

    private IntroActivityCreateCardOptions() {
    }

    /**
     * @see IntroActivity#onCreateCardOptions(ArrayList)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        IntroActivity.onCreateCardOptions((ArrayList) obj);
    }
}
