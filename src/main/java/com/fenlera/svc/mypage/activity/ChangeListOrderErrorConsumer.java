/*
 * Error callback that casts the received object to Throwable and passes it to the static
 * MypageNoticeListActivity.onChangeListOrderError.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class ChangeListOrderErrorConsumer implements Consumer {
    /**
     * One shared instance is enough because accept uses no activity reference or other state.
     */
    public static final ChangeListOrderErrorConsumer INSTANCE = new ChangeListOrderErrorConsumer();

    private ChangeListOrderErrorConsumer() {}

    @Override
    public final void accept(Object error) throws Exception {
        MypageNoticeListActivity.onChangeListOrderError((Throwable)error);
    }
}
