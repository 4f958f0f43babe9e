/*
 * Consumer bound to one MainActivity that delivers each emitted Boolean to onPointToTmoneyReady on
 * that activity, which is fixed at construction.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityPointToTmoneyReady implements Consumer {
    private final MainActivity activity;

    public MainActivityPointToTmoneyReady(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onPointToTmoneyReady(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPointToTmoneyReady((Boolean) obj);
    }
}
