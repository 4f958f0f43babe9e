/*
 * Stateless error Consumer forwarding each Throwable to the static
 * MainActivity.onFpmsSendAdidError; it holds no activity, so the single INSTANCE is reused.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class MainActivityFpmsSendAdidError implements Consumer {
    public static final MainActivityFpmsSendAdidError INSTANCE = new MainActivityFpmsSendAdidError();

    private MainActivityFpmsSendAdidError() {
    }

    /**
     * @see MainActivity#onFpmsSendAdidError(Throwable)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        MainActivity.onFpmsSendAdidError((Throwable) obj);
    }
}
