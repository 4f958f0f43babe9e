/*
 * Consumer bound to one MainActivity that forwards each emitted Boolean to that activity's
 * onPointToTmoneyDone, adding nothing but the cast.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityPointToTmoneyDone implements Consumer {
    private final MainActivity activity;

    public MainActivityPointToTmoneyDone(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onPointToTmoneyDone(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPointToTmoneyDone((Boolean) obj);
    }
}
