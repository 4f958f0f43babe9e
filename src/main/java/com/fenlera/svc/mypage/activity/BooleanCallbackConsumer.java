/*
 * RxJava consumer that casts each emitted value to Boolean and hands it, together with the stored
 * activity, to the static MypageNoticeListActivity.handleBooleanCallback.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class BooleanCallbackConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public BooleanCallbackConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        MypageNoticeListActivity.handleBooleanCallback(this.owner, (Boolean)result);
    }
}
