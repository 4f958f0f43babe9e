/*
 * Stateless RxJava mapping function that casts each item to NFCHelper.$CardInfo and returns the
 * static mapUnconfirmCardInfo result; the private constructor leaves the shared INSTANCE as the
 * only object.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Function;

public final class MapUnconfirmCardInfoFunction implements Function {

    public static final MapUnconfirmCardInfoFunction INSTANCE = new MapUnconfirmCardInfoFunction();

    private MapUnconfirmCardInfoFunction() {
    }

    @Override
    public final Object apply(Object unconfirmCardInfo) throws Exception {
        return TmoneyCardMainActivity.mapUnconfirmCardInfo((NFCHelper.$CardInfo) unconfirmCardInfo);
    }
}
