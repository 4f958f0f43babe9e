/*
 * Subscription callback: casts the object RxJava delivers on subscribe to Disposable and passes it
 * to onUnfavoriteSubscribe on the owning activity, giving it the stream's cancellation handle.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class UnfavoriteSubscribeConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public UnfavoriteSubscribeConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        this.owner.onUnfavoriteSubscribe((Disposable)disposable);
    }
}
