/*
 * RxJava consumer that casts each emitted item to a raw ArrayList and forwards it to the
 * activity's handleCardList; a non-list item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CardListConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public CardListConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object cardList) throws Exception {
        this.activity.handleCardList((ArrayList) cardList);
    }
}
