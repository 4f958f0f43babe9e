/*
 * Callbacks that report either an enabled flag on success or an error code with a message on
 * failure.
 */
package com.fenlera.fragment.listener;

public interface OnTmoneyEnableListener {
    public void onTmoneyEnabledSuccess(boolean enabled);

    public void onTmoneyEnabledError(int errorCode, String message);
}
