/*
 * Predicate bound to one MainActivity whose verdict on each emitted string comes from that
 * activity's onFpmsSendAdidFilter, so the result may depend on the activity's state.
 */
package com.fenlera.activity;

import io.reactivex.functions.Predicate;

public final class MainActivityFpmsSendAdidFilter implements Predicate {
    private final MainActivity activity;

    public MainActivityFpmsSendAdidFilter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @see MainActivity#onFpmsSendAdidFilter(String)
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        return activity.onFpmsSendAdidFilter((String) obj);
    }
}
