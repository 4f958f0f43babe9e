/*
 * RxJava Consumer bound to one fragment that casts each item to String and hands it to that
 * fragment's onEventString method.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentStringConsumer implements Consumer {
    private final MainHomeFragment fragment;

    public MainHomeFragmentStringConsumer(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onEventString((String) obj);
    }
}
