/*
 * Calls onFavoriteComplete on the stored activity when the RxJava stream this Action is attached
 * to completes.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Action;

public final class FavoriteCompleteAction implements Action {
    private final MypageNoticeListActivity owner;

    public FavoriteCompleteAction(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onFavoriteComplete();
    }
}
