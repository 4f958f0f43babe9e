/*
 * Stateless error Consumer that sends each Throwable to the static
 * MainActivity.onFpmsPushRegistError; since no activity is captured, one shared INSTANCE serves
 * every subscription.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityFpmsPushRegistError implements Consumer {
    public static final MainActivityFpmsPushRegistError INSTANCE = new MainActivityFpmsPushRegistError();

    private MainActivityFpmsPushRegistError() {
    }

    /**
     * @see MainActivity#onFpmsPushRegistError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        MainActivity.onFpmsPushRegistError((Throwable) obj);
    }
}
