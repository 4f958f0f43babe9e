/*
 * RxJava Action bound to one MainActivity; running it calls that activity's
 * onFpmsPushRegistComplete, and it receives no value, only the signal to run.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class MainActivityFpmsPushRegistComplete implements Action {
    private final MainActivity activity;

    public MainActivityFpmsPushRegistComplete(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onFpmsPushRegistComplete()
     */
    @Override
    public final void run() throws Exception {
        activity.onFpmsPushRegistComplete();
    }
}
