/*
 * Consumer bound to one IntroActivity that casts each emitted item to ResponseDTO and passes it to
 * onSetupInfoSuccess; a non-ResponseDTO item throws ClassCastException from accept.
 */
package com.fenlera.activity;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.functions.Consumer;

public final class IntroActivityRequestSetupInfoResponse implements Consumer {
    private final IntroActivity activity;

    public IntroActivityRequestSetupInfoResponse(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onSetupInfoSuccess(ResponseDTO)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onSetupInfoSuccess((ResponseDTO) obj);
    }
}
