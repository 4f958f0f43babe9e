/*
 * Stateless RxJava mapping function that casts each item to a raw ArrayList and returns the static
 * mapCardList result; one shared INSTANCE serves all callers.
 */
package com.fenlera.svc.tmoneycard.activity;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class MapCardListFunction implements Function {
    public static final MapCardListFunction INSTANCE = new MapCardListFunction();

    private MapCardListFunction() {
    }

    @Override
    public final Object apply(Object cardList) throws Exception {
        return TmoneyCardMainActivity.mapCardList((ArrayList) cardList);
    }
}
