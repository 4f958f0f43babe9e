/*
 * RxJava consumer that casts each emitted item to a raw ArrayList and forwards it to the
 * activity's handleCardListUpdate; a non-list item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class CardListUpdateConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public CardListUpdateConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object cardList) throws Exception {
        this.activity.handleCardListUpdate((ArrayList) cardList);
    }
}
