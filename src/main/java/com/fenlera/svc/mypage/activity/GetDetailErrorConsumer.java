/*
 * Stateless shared error consumer; each Throwable it receives is forwarded to the static
 * MypageNoticeListActivity.onGetDetailError.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class GetDetailErrorConsumer implements Consumer {
    public static final GetDetailErrorConsumer INSTANCE = new GetDetailErrorConsumer();

    private GetDetailErrorConsumer() {}

    @Override
    public final void accept(Object error) throws Exception {
        MypageNoticeListActivity.onGetDetailError((Throwable)error);
    }
}
