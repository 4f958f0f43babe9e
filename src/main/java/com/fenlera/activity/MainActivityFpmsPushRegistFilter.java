/*
 * Stateless RxJava Predicate whose answer for each Boolean comes from
 * MainActivity.isFpmsPushRegistSuccess; when used in a filter, items for which it returns false
 * are dropped.
 */
package com.fenlera.activity;

import io.reactivex.functions.Predicate;

public final class MainActivityFpmsPushRegistFilter implements Predicate {
    public static final MainActivityFpmsPushRegistFilter INSTANCE = new MainActivityFpmsPushRegistFilter();

    private MainActivityFpmsPushRegistFilter() {
    }

    /**
     * @see MainActivity#isFpmsPushRegistSuccess(Boolean)
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        return MainActivity.isFpmsPushRegistSuccess((Boolean) obj);
    }
}
