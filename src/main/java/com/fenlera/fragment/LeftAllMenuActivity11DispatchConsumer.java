/*
 * Acts as an RxJava Consumer that passes each Long item, with the Intent fixed at construction, to
 * the owner's onDispatchMessageTick.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class LeftAllMenuActivity11DispatchConsumer implements Consumer {
    private final LeftAllMenuActivity11 owner;
    private final Intent intent;

    public LeftAllMenuActivity11DispatchConsumer(LeftAllMenuActivity11 owner, Intent intent) {
        super();
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items must be Long, and any other type throws ClassCastException on the cast.
        this.owner.onDispatchMessageTick(this.intent, ((Long) obj));
    }
}
