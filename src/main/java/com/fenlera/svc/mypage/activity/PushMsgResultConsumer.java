/*
 * Consumer that casts each emitted value to PushMsgResult and passes it, with the activity given
 * at construction, to the static MypageNoticeListActivity.handlePushMsgResult.
 */
package com.fenlera.svc.mypage.activity;

import com.galterio.push.vo.PushMsgResult;

import io.reactivex.functions.Consumer;

public final class PushMsgResultConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public PushMsgResultConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        MypageNoticeListActivity.handlePushMsgResult(this.owner, (PushMsgResult)result);
    }
}
