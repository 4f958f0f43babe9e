/*
 * Deferred source for a Single that, on each subscription, calls requestUCAD with the stored
 * string array, then firstValue and secondValue, and the subscriber's emitter.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RequestUcadSingle implements SingleOnSubscribe {
    private final TmoneyCardMainActivity activity;

    /**
     * The array reference is kept as passed, not copied, so later changes to its elements by the
     * caller show up in the next subscription.
     */
    private final String[] values;

    private final String firstValue;

    private final String secondValue;

    public RequestUcadSingle(TmoneyCardMainActivity activity, String[] values, String firstValue, String secondValue) {
        this.activity = activity;
        this.values = values;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        this.activity.requestUCAD(values, firstValue, secondValue, emitter);
    }
}
