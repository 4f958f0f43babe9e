/*
 * Stateless RxJava Consumer shared through INSTANCE, with a private constructor; accept casts each
 * item to Intent and hands it to static MainHomeCardFragment._lambda$subscribe$20.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe20Consumer implements Consumer {
    public static final MainHomeCardSubscribe20Consumer INSTANCE = new MainHomeCardSubscribe20Consumer();

    private MainHomeCardSubscribe20Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$20((Intent) obj);
    }
}
