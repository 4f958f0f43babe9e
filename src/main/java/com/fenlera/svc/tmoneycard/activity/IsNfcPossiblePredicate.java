/*
 * Stateless RxJava filter that keeps an Intent only when NFCHelper.isPossible accepts it; it holds
 * no activity reference, so the single shared INSTANCE serves every caller.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Predicate;

public final class IsNfcPossiblePredicate implements Predicate {
    public static final IsNfcPossiblePredicate INSTANCE = new IsNfcPossiblePredicate();

    private IsNfcPossiblePredicate() {
    }

    @Override
    public final boolean test(Object intent) {
        return NFCHelper.isPossible((Intent) intent);
    }
}
