/*
 * Action bound to one MainActivity; each run calls that activity's onFpmsSubscribeTpoComplete,
 * carrying no value of its own.
 */
package com.fenlera.activity;

import io.reactivex.functions.Action;

public final class MainActivityFpmsSubscribeTpoComplete implements Action {
    private final MainActivity activity;

    public MainActivityFpmsSubscribeTpoComplete(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onFpmsSubscribeTpoComplete()
     */
    @Override
    public final void run() throws Exception {
        activity.onFpmsSubscribeTpoComplete();
    }
}
