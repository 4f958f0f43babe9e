/*
 * Stateless RxJava Consumer shared through INSTANCE, with a private constructor; accept casts each
 * item to Intent and hands it to static MainHomeCardFragment._lambda$subscribe$17.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class MainHomeCardSubscribe17Consumer implements Consumer {
    public static final MainHomeCardSubscribe17Consumer INSTANCE = new MainHomeCardSubscribe17Consumer();

    private MainHomeCardSubscribe17Consumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment._lambda$subscribe$17((Intent) obj);
    }
}
