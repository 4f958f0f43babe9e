/*
 * Stateless RxJava Function that maps a raw ArrayList to the value of
 * IntroActivity.onCreateCardGroups; the element type is unchecked, so the static method must
 * accept whatever the upstream list holds.
 */
package com.fenlera.activity;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class IntroActivityCreateCardGroups implements Function {
    public static final IntroActivityCreateCardGroups INSTANCE = new IntroActivityCreateCardGroups();

    private IntroActivityCreateCardGroups() {
    }

    /**
     * @see IntroActivity#onCreateCardGroups(ArrayList)
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        return IntroActivity.onCreateCardGroups((ArrayList) obj);
    }
}
