package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class ServiceJoinListenerOnServiceJoinCheck implements Consumer {
    private final ServiceJoinListener listener;

    public ServiceJoinListenerOnServiceJoinCheck(ServiceJoinListener listener) {
        this.listener = listener;
    }

    /**
     * @see ServiceJoinListener#onServiceJoinCheck(ServiceJoinListener, Boolean)
     */
    @Override
    public final void accept(Object obj) {
        // onServiceJoinCheck is static on ServiceJoinListener, so the captured listener is
        // supplied as the explicit first argument.
        ServiceJoinListener.onServiceJoinCheck(listener, (Boolean) obj);
    }
}
