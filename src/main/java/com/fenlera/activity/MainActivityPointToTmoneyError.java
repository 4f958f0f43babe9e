/*
 * Error Consumer holding one MainActivity and passing it with each Throwable to the static
 * MainActivity.onPointToTmoneyError.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityPointToTmoneyError implements Consumer {
    private final MainActivity activity;

    public MainActivityPointToTmoneyError(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Declares no checked exceptions.
     */
    @Override
    public final void accept(Object obj) {
        MainActivity.onPointToTmoneyError(activity, (Throwable) obj);
    }
}
