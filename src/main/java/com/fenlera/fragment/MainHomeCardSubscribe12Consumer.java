/*
 * Stateless RxJava Consumer shared through INSTANCE; accept casts each item to Integer and passes
 * it to static MainHomeCardFragment._lambda$subscribe$12, without needing a fragment.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe12Consumer implements Consumer {
    public static final MainHomeCardSubscribe12Consumer INSTANCE = new MainHomeCardSubscribe12Consumer();

    private MainHomeCardSubscribe12Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$12((Integer) obj);
    }
}
