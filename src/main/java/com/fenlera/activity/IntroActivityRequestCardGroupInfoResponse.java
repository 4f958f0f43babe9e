/*
 * Consumer that captures an IntroActivity and an int index at construction and pairs that index
 * with each emitted ResponseDTO when calling onCardGroupInfoSuccess, so one instance is tied to
 * one index.
 */
package com.fenlera.activity;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.functions.Consumer;

public final class IntroActivityRequestCardGroupInfoResponse implements Consumer {
    private final IntroActivity activity;
    private final int index;

    public IntroActivityRequestCardGroupInfoResponse(IntroActivity activity, int index) {
        this.activity   = activity;
        this.index      = index;
    }

    /**
     * @see IntroActivity#onCardGroupInfoSuccess(int, ResponseDTO)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onCardGroupInfoSuccess(
                index, (ResponseDTO) obj
        );
    }
}
