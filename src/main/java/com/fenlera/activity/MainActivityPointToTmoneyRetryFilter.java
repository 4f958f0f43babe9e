/*
 * Stateless Predicate that evaluates each Boolean with the static
 * MainActivity.isPointToTmoneyRetry, so the keep-or-drop rule in a filter lives in that method;
 * INSTANCE is shared.
 */
package com.fenlera.activity;

import io.reactivex.functions.Predicate;

public final class MainActivityPointToTmoneyRetryFilter implements Predicate {
    public static final MainActivityPointToTmoneyRetryFilter INSTANCE = new MainActivityPointToTmoneyRetryFilter();

    private MainActivityPointToTmoneyRetryFilter() {
    }

    /**
     * @see MainActivity#isPointToTmoneyRetry(Boolean)
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        return MainActivity.isPointToTmoneyRetry((Boolean) obj);
    }
}
