/*
 * Subscription callback that receives the Disposable RxJava hands over when a subscriber attaches,
 * casts it, and gives it to onChangeListOrderSubscribe on the owning activity.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ChangeListOrderSubscribeConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public ChangeListOrderSubscribeConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        this.owner.onChangeListOrderSubscribe((Disposable)disposable);
    }
}
