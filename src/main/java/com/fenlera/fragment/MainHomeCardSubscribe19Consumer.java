/*
 * Stateless RxJava Consumer shared through INSTANCE, with a private constructor; accept casts each
 * item to Intent and hands it to static MainHomeCardFragment._lambda$subscribe$19.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe19Consumer implements Consumer {
    public static final MainHomeCardSubscribe19Consumer INSTANCE = new MainHomeCardSubscribe19Consumer();

    private MainHomeCardSubscribe19Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$19((Intent) obj);
    }
}
