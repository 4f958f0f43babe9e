/*
 * Consumer holding one MainActivity and passing it, with each emitted Boolean, to the static
 * MainActivity.onRegistConfirmed, which acts on that captured activity.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityRegistConfirmed implements Consumer {
    private final MainActivity activity;

    public MainActivityRegistConfirmed(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onRegistConfirmed(MainActivity, Boolean)
     */
    @Override
    public final void accept(Object obj) {
        MainActivity.onRegistConfirmed(activity, (Boolean) obj);
    }
}
