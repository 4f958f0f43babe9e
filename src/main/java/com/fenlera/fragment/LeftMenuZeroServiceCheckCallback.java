/*
 * Adapts ZPCheckServiceCallback so that the boolean reported to callback is passed unchanged to
 * the fragment's onServiceCheckResult.
 */
package com.fenlera.fragment;

import com.brivotro.zpframework.util.ZPCheckServiceCallback;

public final class LeftMenuZeroServiceCheckCallback implements ZPCheckServiceCallback {
    private final LeftMenuZeroFragment fragment;

    public LeftMenuZeroServiceCheckCallback(LeftMenuZeroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean zPError) {
        this.fragment.onServiceCheckResult(zPError);
    }
}
