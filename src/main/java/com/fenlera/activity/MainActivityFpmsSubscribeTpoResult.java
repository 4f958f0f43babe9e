/*
 * Consumer bound to one MainActivity that casts each emitted item to a String array and passes it
 * to onFpmsSubscribeTpoResult on that activity.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityFpmsSubscribeTpoResult implements Consumer {
    private final MainActivity activity;

    public MainActivityFpmsSubscribeTpoResult(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onFpmsSubscribeTpoResult(String[])
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onFpmsSubscribeTpoResult((String[]) obj);
    }
}
