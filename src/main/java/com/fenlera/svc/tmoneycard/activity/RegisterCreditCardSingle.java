/*
 * Deferred source for a Single: nothing runs at construction, and each subscription calls
 * requestRegCreditCard with the stored Bundle and Intent plus that subscriber's own emitter.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RegisterCreditCardSingle implements SingleOnSubscribe {
    private final TmoneyCardMainActivity activity;

    /**
     * Stored as given, not copied, so every subscription sees the same Bundle object and any
     * changes made to it earlier.
     */
    private final Bundle bundle;

    private final Intent intent;

    public RegisterCreditCardSingle(TmoneyCardMainActivity activity, Bundle outMap, Intent intent) {
        this.activity = activity;
        this.bundle = outMap;
        this.intent = intent;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        this.activity.requestRegCreditCard(this.bundle, this.intent, emitter);
    }
}
