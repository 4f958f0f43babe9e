/*
 * Consumer bound to one IntroActivity that delivers each ResponseDTO to onPaymentJoinSuccess; the
 * activity also has a Boolean overload of that name, and the cast here selects the ResponseDTO
 * one.
 */
package com.fenlera.activity;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.functions.Consumer;

public final class IntroActivityPaymentJoinResponse implements Consumer {
    private final IntroActivity activity;

    public IntroActivityPaymentJoinResponse(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onPaymentJoinSuccess(ResponseDTO)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onPaymentJoinSuccess((ResponseDTO) obj);
    }
}
