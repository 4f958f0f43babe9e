/*
 * Stateless Consumer forwarding each emitted ArrayList to the static
 * IntroActivity.onCreateCardStatuses; no activity is captured, so one shared INSTANCE suffices,
 * and elements pass through unchecked.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class IntroActivityCreateCardStatuses implements Consumer {
    public static final IntroActivityCreateCardStatuses INSTANCE = new IntroActivityCreateCardStatuses();

    private IntroActivityCreateCardStatuses() {
    }

    /**
     * @see IntroActivity#onCreateCardStatuses(ArrayList)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        IntroActivity.onCreateCardStatuses((ArrayList) obj);
    }
}
