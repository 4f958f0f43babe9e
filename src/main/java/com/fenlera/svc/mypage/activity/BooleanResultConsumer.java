/*
 * Casts each value it receives to Boolean and passes it with the owning activity to the static
 * handleBooleanResult; a non-Boolean value makes the cast throw ClassCastException.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class BooleanResultConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public BooleanResultConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        MypageNoticeListActivity.handleBooleanResult(this.owner, (Boolean)result);
    }
}
