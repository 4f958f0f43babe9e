/*
 * Consumer bound to one LostStolenCancelActivity that casts each emitted item to ResponseDTO and
 * passes it to onStartCancelResponse, the success-side counterpart of onStartCancelError.
 */
package com.fenlera.activity;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.functions.Consumer;

public final class LostStolenCancelActivityStartCancelResponse implements Consumer {
    private final LostStolenCancelActivity activity;

    public LostStolenCancelActivityStartCancelResponse(LostStolenCancelActivity activity) {
        this.activity = activity;
    }

    /**
     * @see LostStolenCancelActivity#onStartCancelResponse(ResponseDTO)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onStartCancelResponse((ResponseDTO) obj);
    }
}
