/*
 * Stateless error consumer that casts each received object to Throwable and forwards it to the
 * static onUnfavoriteError.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class UnfavoriteErrorConsumer implements Consumer {
    /**
     * Shared singleton, since accept touches no instance state.
     */
    public static final UnfavoriteErrorConsumer INSTANCE = new UnfavoriteErrorConsumer();

    private UnfavoriteErrorConsumer() {}

    @Override
    public final void accept(Object error) throws Exception {
        MypageNoticeListActivity.onUnfavoriteError((Throwable)error);
    }
}
