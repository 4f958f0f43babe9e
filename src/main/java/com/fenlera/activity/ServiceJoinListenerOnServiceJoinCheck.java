/*
 * Consumer that ignores the emitted value and, on every item, calls exitApp on the owner of the
 * ServiceJoinListener captured at construction.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class ServiceJoinListenerOnServiceJoinCheck implements Consumer {
    private final ServiceJoinListener listener;

    public ServiceJoinListenerOnServiceJoinCheck(ServiceJoinListener listener) {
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
