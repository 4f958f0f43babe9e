/*
 * Singleton error handler that casts its input to Throwable and calls the static onFavoriteError;
 * it needs no activity reference.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class FavoriteErrorConsumer implements Consumer {
    public static final FavoriteErrorConsumer INSTANCE = new FavoriteErrorConsumer();

    private FavoriteErrorConsumer() {}

    @Override
    public final void accept(Object error) throws Exception {
        MypageNoticeListActivity.onFavoriteError((Throwable)error);
    }
}
