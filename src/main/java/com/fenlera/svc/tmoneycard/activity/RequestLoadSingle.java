/*
 * Deferred source for a Single that, on each subscription, calls requestLoad with the stored
 * TMCR0010RequestDTO and Bundle plus the subscriber's emitter.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import com.fenlera.kscc.sslio.dto.request.TMCR0010RequestDTO;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RequestLoadSingle implements SingleOnSubscribe {
    private final TmoneyCardMainActivity activity;

    /**
     * Shared by every subscription; a second subscribe reuses this same request object.
     */
    private final TMCR0010RequestDTO dto;

    private final Bundle bundle;

    public RequestLoadSingle(TmoneyCardMainActivity activity, TMCR0010RequestDTO dto, Bundle bundle) {
        this.activity = activity;
        this.dto = dto;
        this.bundle = bundle;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        this.activity.requestLoad(dto, bundle, emitter);
    }
}
