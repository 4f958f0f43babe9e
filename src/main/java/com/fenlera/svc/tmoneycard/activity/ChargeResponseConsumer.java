/*
 * RxJava consumer that casts each emitted item to TMCR0012ResponseDTO and forwards it to the
 * activity's handleChargeResponse; any other response type throws ClassCastException before the
 * activity is reached.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.kscc.sslio.dto.response.TMCR0012ResponseDTO;

import io.reactivex.functions.Consumer;

public final class ChargeResponseConsumer implements Consumer {
    private final TmoneyCardMainActivity activity;

    public ChargeResponseConsumer(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object response) throws Exception {
        this.activity.handleChargeResponse((TMCR0012ResponseDTO) response);
    }
}
