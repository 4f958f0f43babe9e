/*
 * Stateless error consumer that casts the delivered object to Throwable and routes it to the
 * static onDeleteMessageError.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

public final class DeleteMessageErrorConsumer implements Consumer {
    /**
     * A single shared instance serves every caller, since no per-activity state is held.
     */
    public static final DeleteMessageErrorConsumer INSTANCE = new DeleteMessageErrorConsumer();

    private DeleteMessageErrorConsumer() {}

    @Override
    public final void accept(Object error) throws Exception {
        MypageNoticeListActivity.onDeleteMessageError((Throwable)error);
    }
}
