/*
 * Receives the Disposable that RxJava supplies at subscription, casts it, and passes it to
 * onPushboxListSubscribe on the owning activity so that stream can later be cancelled.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PushboxListSubscribeConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public PushboxListSubscribeConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        this.owner.onPushboxListSubscribe((Disposable)disposable);
    }
}
