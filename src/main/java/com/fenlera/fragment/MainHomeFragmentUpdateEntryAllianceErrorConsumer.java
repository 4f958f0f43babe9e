/*
 * Stateless RxJava Consumer for error signals: each item is cast to Throwable and passed to the
 * static MainHomeFragment.onUpdateEntryAllianceError, with one shared INSTANCE.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentUpdateEntryAllianceErrorConsumer implements Consumer {
    public static final MainHomeFragmentUpdateEntryAllianceErrorConsumer INSTANCE = new MainHomeFragmentUpdateEntryAllianceErrorConsumer();

    private MainHomeFragmentUpdateEntryAllianceErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeFragment.onUpdateEntryAllianceError((Throwable) obj);
    }
}
