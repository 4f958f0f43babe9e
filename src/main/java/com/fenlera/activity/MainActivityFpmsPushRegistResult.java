/*
 * Stateless Function mapping each emitted Boolean through the static
 * MainActivity.toFpmsPushRegistResult; the returned object becomes the next stage's item, and
 * INSTANCE is shared.
 */
package com.fenlera.activity;

import io.reactivex.functions.Function;

public final class MainActivityFpmsPushRegistResult implements Function {
    public static final MainActivityFpmsPushRegistResult INSTANCE = new MainActivityFpmsPushRegistResult();

    private MainActivityFpmsPushRegistResult() {
    }

    /**
     * @see MainActivity#toFpmsPushRegistResult(Boolean)
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        return MainActivity.toFpmsPushRegistResult((Boolean) obj);
    }
}
