/*
 * Stateless RxJava Consumer that casts each item to Integer and passes it to the static
 * MainHomeFragment.onEventCount; the private constructor leaves INSTANCE as the only instance.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentEventCountConsumer implements Consumer {
    public static final MainHomeFragmentEventCountConsumer INSTANCE = new MainHomeFragmentEventCountConsumer();

    private MainHomeFragmentEventCountConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeFragment.onEventCount((Integer) obj);
    }
}
