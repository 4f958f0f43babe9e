/*
 * Completion callback for an RxJava stream: run invokes onGetDetailComplete on the activity passed
 * in when this Action was built.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Action;

public final class GetDetailCompleteAction implements Action {
    private final MypageNoticeListActivity owner;

    public GetDetailCompleteAction(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onGetDetailComplete();
    }
}
