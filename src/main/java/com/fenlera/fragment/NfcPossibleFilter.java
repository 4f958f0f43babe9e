/*
 * Acts as a stateless RxJava Predicate, shared through INSTANCE, that keeps an Intent item only
 * when NFCHelper.isPossible returns true for it.
 */
package com.fenlera.fragment;

import android.content.Intent;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Predicate;

public final class NfcPossibleFilter implements Predicate {
    public static final NfcPossibleFilter INSTANCE;

    static {
        INSTANCE = new NfcPossibleFilter();
    }

    private NfcPossibleFilter() {
        super();
    }

    @Override
    public final boolean test(Object obj) {
        // Items must be Intents, or the cast throws ClassCastException.
        return NFCHelper.isPossible(((Intent) obj));
    }
}
