/*
 * Consumer bound to one IntroActivity that casts each emitted item to ResponseDTO and delivers it
 * to onMbr0015Success, the success-side counterpart of the onMbr0015Error consumer.
 */
package com.fenlera.activity;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.functions.Consumer;

public final class IntroActivityMbr0015Response implements Consumer {
    private final IntroActivity activity;

    public IntroActivityMbr0015Response(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * @see IntroActivity#onMbr0015Success(ResponseDTO)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onMbr0015Success((ResponseDTO) obj);
    }
}
