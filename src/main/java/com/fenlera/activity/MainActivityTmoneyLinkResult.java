/*
 * Consumer holding one MainActivity and handing it, with each emitted string, to the static
 * MainActivity.onTmoneyLinkResult; its accept method declares no checked exceptions.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityTmoneyLinkResult implements Consumer {
    private final MainActivity activity;

    public MainActivityTmoneyLinkResult(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onTmoneyLinkResult(MainActivity, String)
     */
    @Override
    public final void accept(Object obj) {
        MainActivity.onTmoneyLinkResult(activity, (String) obj);
    }
}
