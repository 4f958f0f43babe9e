/*
 * RxJava consumer that casts each emitted item to a raw ArrayList and forwards it to the
 * activity's handleCardListResult; a non-list item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CardListResultConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public CardListResultConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object cardList) throws Exception {
        this.activity.handleCardListResult((ArrayList) cardList);
    }
}
