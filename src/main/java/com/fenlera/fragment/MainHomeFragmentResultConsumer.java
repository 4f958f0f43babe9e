/*
 * Stateless RxJava Consumer that casts each item to ResultDTO and passes it to the static
 * MainHomeFragment.onUpdateEntryAlliance, with one shared INSTANCE since no fragment is held.
 */
package com.fenlera.fragment;

import com.fenlera.kscc.sslio.dto.response.ResultDTO;

import io.reactivex.functions.Consumer;

public final class MainHomeFragmentResultConsumer implements Consumer {
    public static final MainHomeFragmentResultConsumer INSTANCE = new MainHomeFragmentResultConsumer();

    private MainHomeFragmentResultConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeFragment.onUpdateEntryAlliance((ResultDTO) obj);
    }
}
