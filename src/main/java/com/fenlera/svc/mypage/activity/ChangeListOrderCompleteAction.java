/*
 * RxJava completion Action: when the stream it is attached to completes, run calls
 * onChangeListOrderComplete on the activity passed to the constructor.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Action;

public final class ChangeListOrderCompleteAction implements Action {
    private final MypageNoticeListActivity owner;

    public ChangeListOrderCompleteAction(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onChangeListOrderComplete();
    }
}
