/*
 * Singleton consumer that casts each emitted value to Boolean and passes it to the static
 * onFavoriteResult, holding no state of its own.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class FavoriteResultConsumer implements Consumer {
    public static final FavoriteResultConsumer INSTANCE = new FavoriteResultConsumer();

    private FavoriteResultConsumer() {}

    @Override
    public final void accept(Object result) throws Exception {
        MypageNoticeListActivity.onFavoriteResult((Boolean)result);
    }
}
