/*
 * RxJava consumer that casts each response to TMCR0010ResponseDTO and calls handleLoadResponse
 * with it, the SingleEmitter and the Bundle fixed at construction.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;

import com.fenlera.kscc.sslio.dto.response.TMCR0010ResponseDTO;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoadResponseConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    /**
     * Kept so that handleLoadResponse can settle the Single that owns this emitter.
     */
    private final SingleEmitter emitter;

    private final Bundle bundle;

    public LoadResponseConsumer(TmoneyCardMainActivity activity, SingleEmitter emitter, Bundle bundle) {
        this.activity = activity;
        this.emitter = emitter;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object response) throws Exception {
        this.activity.handleLoadResponse(emitter, bundle, (TMCR0010ResponseDTO) response);
    }
}
