/*
 * At subscription time, casts the delivered object to Disposable and passes it to
 * onDeleteMessageSubscribe on the owning activity, giving the activity the cancellation handle for
 * that stream.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DeleteMessageSubscribeConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public DeleteMessageSubscribeConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        this.owner.onDeleteMessageSubscribe((Disposable)disposable);
    }
}
