/*
 * RxJava filter that casts each item to NFCHelper.$CardInfo and lets it through only when the
 * activity's isCardInfoValid returns true; another type throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Predicate;

public final class CardInfoValidPredicate implements Predicate {
    private final TmoneyCardMainActivity activity;

    public CardInfoValidPredicate(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object cardInfo) throws Exception {
        return this.activity.isCardInfoValid((NFCHelper.$CardInfo) cardInfo);
    }
}
