/*
 * Filters a stream of Intents and passes on only those for which NFCHelper.isPossible returns
 * true; it holds no state, so the shared INSTANCE serves every chain.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Predicate;

public final class NfcPossiblePredicate implements Predicate {

    public static final NfcPossiblePredicate INSTANCE = new NfcPossiblePredicate();

    private NfcPossiblePredicate() {}

    @Override
    public final boolean test(Object obj) {
        return NFCHelper.isPossible((Intent) obj);
    }
}
