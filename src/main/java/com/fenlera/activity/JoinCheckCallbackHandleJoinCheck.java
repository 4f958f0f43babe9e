/*
 * Consumer holding one JoinCheckCallback and passing it, with each emitted Boolean, to the static
 * JoinCheckCallback.handleJoinCheck, which therefore acts on that captured callback.
 */
package com.fenlera.activity;

import io.reactivex.functions.Consumer;

public final class JoinCheckCallbackHandleJoinCheck implements Consumer {
    private final JoinCheckCallback callback;

    public JoinCheckCallbackHandleJoinCheck(JoinCheckCallback callback) {
        this.callback = callback;
    }

    /**
     * @see JoinCheckCallback#handleJoinCheck(JoinCheckCallback, Boolean)
     */
    @Override
    public final void accept(Object obj) {
        JoinCheckCallback.handleJoinCheck(callback, (Boolean) obj);
    }
}
