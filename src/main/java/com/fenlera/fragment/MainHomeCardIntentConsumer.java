/*
 * Acts as a stateless RxJava Consumer, shared through INSTANCE, that casts each item to Intent and
 * passes it to the static MainHomeCardFragment.onSubscribeIntent.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardIntentConsumer implements Consumer {
    public static final MainHomeCardIntentConsumer INSTANCE;

    static {
        INSTANCE = new MainHomeCardIntentConsumer();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private MainHomeCardIntentConsumer() {
        super();
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment.onSubscribeIntent(((Intent) obj));
    }
}
