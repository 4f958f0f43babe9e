package com.fenlera.activity;

import io.reactivex.functions.Consumer;

/**
 * Same captured listener type as the join-check consumer; each Boolean ends the app, as the
 * listener's confirm handlers do.
 */
public final class ServiceJoinListenerOnServiceJoinConfirm implements Consumer {
    private final ServiceJoinListener listener;

    public ServiceJoinListenerOnServiceJoinConfirm(ServiceJoinListener listener) {
        this.listener = listener;
    }

    /**
     * @see IntroActivity.ServiceJoinFlow#exitApp
     */
    @Override
    public final void accept(Object obj) {
        listener.owner.exitApp();
    }
}
