/*
 * Deferred source for a Single that, on each subscription, calls requestInitLoad with the
 * TMCR0009RequestDTO and Bundle given at construction plus the subscriber's emitter.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import com.fenlera.kscc.sslio.dto.request.TMCR0009RequestDTO;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RequestInitLoadSingle implements SingleOnSubscribe {
    private final TmoneyCardMainActivity activity;

    /**
     * Same request object for every subscription, so a resubscribe sends it again as it stands
     * then.
     */
    private final TMCR0009RequestDTO dto;

    private final Bundle bundle;

    public RequestInitLoadSingle(TmoneyCardMainActivity activity, TMCR0009RequestDTO dto, Bundle bundle) {
        this.activity = activity;
        this.dto = dto;
        this.bundle = bundle;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        this.activity.requestInitLoad(dto, bundle, emitter);
    }
}
