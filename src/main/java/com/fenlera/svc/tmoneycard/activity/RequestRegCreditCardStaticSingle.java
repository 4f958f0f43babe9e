/*
 * Deferred source for a Single that needs no activity instance: each subscription calls the static
 * requestRegCreditCardStatic with the stored Intent and that subscriber's emitter.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RequestRegCreditCardStaticSingle implements SingleOnSubscribe {
    private final Intent intent;

    public RequestRegCreditCardStaticSingle(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        TmoneyCardMainActivity.requestRegCreditCardStatic(intent, emitter);
    }
}
