/*
 * Completion Action that invokes onUnfavoriteComplete on the activity supplied to the constructor
 * when its RxJava source completes.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Action;

public final class UnfavoriteCompleteAction implements Action {
    private final MypageNoticeListActivity owner;

    public UnfavoriteCompleteAction(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onUnfavoriteComplete();
    }
}
