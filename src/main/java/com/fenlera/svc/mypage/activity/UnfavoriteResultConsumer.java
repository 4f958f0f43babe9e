/*
 * Singleton consumer that casts every emitted value to Boolean and hands it to the static
 * MypageNoticeListActivity.onUnfavoriteResult, keeping no state.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class UnfavoriteResultConsumer implements Consumer {
    public static final UnfavoriteResultConsumer INSTANCE = new UnfavoriteResultConsumer();

    private UnfavoriteResultConsumer() {}

    @Override
    public final void accept(Object result) throws Exception {
        MypageNoticeListActivity.onUnfavoriteResult((Boolean)result);
    }
}
