/*
 * RxJava consumer that casts each response to TMCR0009ResponseDTO and calls
 * handleRegCreditCardResponse with the Bundle and SingleEmitter fixed at construction.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import com.fenlera.kscc.sslio.dto.response.TMCR0009ResponseDTO;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class RegCreditCardResponseConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    /**
     * Same Bundle object as passed in as outMap; it is stored as given, not copied, so the
     * activity's changes to it are visible to other holders.
     */
    private final Bundle bundle;

    private final SingleEmitter emitter;

    public RegCreditCardResponseConsumer(TmoneyCardMainActivity activity, Bundle outMap, SingleEmitter emitter) {
        this.activity = activity;
        this.bundle = outMap;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object response) throws Exception {
        this.activity.handleRegCreditCardResponse(bundle, emitter, (TMCR0009ResponseDTO) response);
    }
}
