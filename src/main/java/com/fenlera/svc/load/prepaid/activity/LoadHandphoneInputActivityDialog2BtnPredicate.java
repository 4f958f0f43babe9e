/*
 * A stateless RxJava Predicate that filters a Boolean stream by handing each value to a static
 * check on LoadHandphoneInputActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class LoadHandphoneInputActivityDialog2BtnPredicate implements Predicate {
    /**
     * A single shared instance serves every subscription, because the predicate holds no state.
     */
    public static final LoadHandphoneInputActivityDialog2BtnPredicate INSTANCE = new LoadHandphoneInputActivityDialog2BtnPredicate();

    private LoadHandphoneInputActivityDialog2BtnPredicate() {
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return LoadHandphoneInputActivity._lambda$ShowDialog2Btn$5((Boolean) obj);
    }
}
