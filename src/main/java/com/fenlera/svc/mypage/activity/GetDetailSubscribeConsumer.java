/*
 * Subscription callback: the object RxJava delivers on subscribe is cast to Disposable and handed
 * to onGetDetailSubscribe on the owning activity, which can then cancel that stream.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GetDetailSubscribeConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public GetDetailSubscribeConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        this.owner.onGetDetailSubscribe((Disposable)disposable);
    }
}
