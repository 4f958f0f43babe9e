/*
 * Error consumer tied to one activity: each Throwable is cast and passed, along with that
 * activity, to the static handleError.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public ErrorConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object error) {
        MypageNoticeListActivity.handleError(this.owner, (Throwable)error);
    }
}
