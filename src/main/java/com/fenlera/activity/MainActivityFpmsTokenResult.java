/*
 * Consumer holding one MainActivity and handing it, with each emitted string, to the static
 * MainActivity.onFpmsTokenResult, which acts on that captured activity.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityFpmsTokenResult implements Consumer {
    private final MainActivity activity;

    public MainActivityFpmsTokenResult(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onFpmsTokenResult(MainActivity, String)
     */
    @Override
    public final void accept(Object obj) {
        MainActivity.onFpmsTokenResult(activity, (String) obj);
    }
}
