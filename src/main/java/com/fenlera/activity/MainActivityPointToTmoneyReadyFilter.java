/*
 * Stateless Predicate that decides each Boolean via the static MainActivity.isPointToTmoneyReady;
 * as it captures nothing, one shared INSTANCE can be used by any stream.
 */
package com.fenlera.activity;

import io.reactivex.functions.Predicate;

public final class MainActivityPointToTmoneyReadyFilter implements Predicate {
    public static final MainActivityPointToTmoneyReadyFilter INSTANCE = new MainActivityPointToTmoneyReadyFilter();

    private MainActivityPointToTmoneyReadyFilter() {
    }

    /**
     * @see MainActivity#isPointToTmoneyReady(Boolean)
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        return MainActivity.isPointToTmoneyReady((Boolean) obj);
    }
}
