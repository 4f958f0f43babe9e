/*
 * Takes the Disposable that RxJava delivers when a subscriber attaches and passes it on to
 * onFavoriteSubscribe of the activity stored at construction.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FavoriteSubscribeConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public FavoriteSubscribeConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        this.owner.onFavoriteSubscribe((Disposable)disposable);
    }
}
