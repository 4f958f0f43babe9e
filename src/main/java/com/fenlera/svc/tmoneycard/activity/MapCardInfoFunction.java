/*
 * Stateless RxJava mapping function that casts each item to NFCHelper.$CardInfo and returns the
 * activity's static mapCardInfo result; one shared INSTANCE serves all callers.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Function;

public final class MapCardInfoFunction implements Function {

    public static final MapCardInfoFunction INSTANCE = new MapCardInfoFunction();

    private MapCardInfoFunction() {
    }

    @Override
    public final Object apply(Object cardInfo) throws Exception {
        return TmoneyCardMainActivity.mapCardInfo((NFCHelper.$CardInfo) cardInfo);
    }
}
