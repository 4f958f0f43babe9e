/*
 * Stateless RxJava Consumer shared through INSTANCE, with a private constructor; accept casts each
 * item to Boolean and passes it to static MainHomeCardFragment._lambda$subscribe$29.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe29Consumer implements Consumer {
    public static final MainHomeCardSubscribe29Consumer INSTANCE = new MainHomeCardSubscribe29Consumer();

    private MainHomeCardSubscribe29Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$29((Boolean) obj);
    }
}
