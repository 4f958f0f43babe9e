/*
 * RxJava filter that casts each item to an Intent and lets it through only when the activity's
 * isLoadReady returns true; a non-Intent item throws ClassCastException.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.functions.Predicate;

public final class IsLoadReadyPredicate implements Predicate {
    private final TmoneyCardMainActivity activity;

    public IsLoadReadyPredicate(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object reason) throws Exception {
        return this.activity.isLoadReady((Intent) reason);
    }
}
