/*
 * Stateless RxJava Consumer shared through INSTANCE, so it needs no fragment; accept casts each
 * item to ArrayList and passes it to static MainHomeCardFragment._lambda$subscribe$10.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MainHomeCardSubscribe10Consumer implements Consumer {
    public static final MainHomeCardSubscribe10Consumer INSTANCE = new MainHomeCardSubscribe10Consumer();

    private MainHomeCardSubscribe10Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$10((ArrayList) obj);
    }
}
