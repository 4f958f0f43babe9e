/*
 * RxJava completion Action: run calls onPushboxListComplete on the stored activity once the stream
 * it is attached to completes.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Action;

public final class PushboxListCompleteAction implements Action {
    private final MypageNoticeListActivity owner;

    public PushboxListCompleteAction(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onPushboxListComplete();
    }
}
