/*
 * Consumer bound to one MainActivity that forwards each emitted Boolean to onPointToTmoneyRetry;
 * the consumer holds no state other than that activity.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityPointToTmoneyRetry implements Consumer {
    private final MainActivity activity;

    public MainActivityPointToTmoneyRetry(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onPointToTmoneyRetry(Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPointToTmoneyRetry((Boolean) obj);
    }
}
