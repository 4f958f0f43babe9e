package com.fenlera.activity;

import io.reactivex.functions.Consumer;

/**
 * Same captured listener type as the join-check consumer, but forwards each Boolean to
 * onServiceJoinConfirm instead.
 */
public final class ServiceJoinListenerOnServiceJoinConfirm implements Consumer {
    private final ServiceJoinListener listener;

    public ServiceJoinListenerOnServiceJoinConfirm(ServiceJoinListener listener) {
        this.listener = listener;
    }

    /**
     * @see ServiceJoinListener#onServiceJoinConfirm(ServiceJoinListener, Boolean)
     */
    @Override
    public final void accept(Object obj) {
        ServiceJoinListener.onServiceJoinConfirm(listener, (Boolean) obj);
    }
}
