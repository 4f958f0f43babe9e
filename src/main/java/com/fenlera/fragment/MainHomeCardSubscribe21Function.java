/*
 * Stateless RxJava Function shared through INSTANCE, with a private constructor; apply casts each
 * item to Intent and returns what static MainHomeCardFragment._lambda$subscribe$21 produces.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MainHomeCardSubscribe21Function implements Function {
    public static final MainHomeCardSubscribe21Function INSTANCE = new MainHomeCardSubscribe21Function();

    private MainHomeCardSubscribe21Function() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeCardFragment._lambda$subscribe$21((Intent) obj);
    }
}
