/*
 * Stateless Consumer that sends each emitted ArrayList to the static
 * IntroActivity.onCreateCardList; the list is cast without element checks, and one shared INSTANCE
 * serves all callers.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class IntroActivityCreateCardList implements Consumer {
    public static final IntroActivityCreateCardList INSTANCE = new IntroActivityCreateCardList();

    private IntroActivityCreateCardList() {
    }

    /**
     * @see IntroActivity#onCreateCardList(ArrayList)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        IntroActivity.onCreateCardList((ArrayList) obj);
    }
}
