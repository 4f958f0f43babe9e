/*
 * Stateless Predicate that tests each emitted Boolean with the static
 * MainActivity.isPointToTmoneyDone; returning false lets a filter drop the item, and INSTANCE is
 * shared.
 */
package com.fenlera.activity;

import io.reactivex.functions.Predicate;

public final class MainActivityPointToTmoneyDoneFilter implements Predicate {
    public static final MainActivityPointToTmoneyDoneFilter INSTANCE = new MainActivityPointToTmoneyDoneFilter();

    private MainActivityPointToTmoneyDoneFilter() {
    }

    /**
     * @see MainActivity#isPointToTmoneyDone(Boolean)
     */
    @Override
    public final boolean test(Object obj) throws Exception {
        return MainActivity.isPointToTmoneyDone((Boolean) obj);
    }
}
