/*
 * Completion Action that, once its RxJava source finishes without error, invokes
 * onDeleteMessageComplete on the activity supplied to the constructor.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Action;

public final class DeleteMessageCompleteAction implements Action {
    private final MypageNoticeListActivity owner;

    public DeleteMessageCompleteAction(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onDeleteMessageComplete();
    }
}
