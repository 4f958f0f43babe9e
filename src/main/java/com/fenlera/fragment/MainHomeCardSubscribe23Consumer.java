/*
 * Stateless RxJava Consumer shared through INSTANCE; accept casts each item to NFCHelper.$CardInfo
 * and passes it to static MainHomeCardFragment._lambda$subscribe$23, so no fragment is held.
 */
package com.fenlera.fragment;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe23Consumer implements Consumer {
    public static final MainHomeCardSubscribe23Consumer INSTANCE = new MainHomeCardSubscribe23Consumer();

    private MainHomeCardSubscribe23Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$23((NFCHelper.$CardInfo) obj);
    }
}
