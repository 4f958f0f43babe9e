/*
 * Stateless RxJava Function shared through INSTANCE, with a private constructor; apply casts each
 * item to ArrayList and returns what static MainHomeFragment._lambda$subscribe$4 produces.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class MainHomeSubscribe4Function implements Function {
    public static final MainHomeSubscribe4Function INSTANCE = new MainHomeSubscribe4Function();

    private MainHomeSubscribe4Function() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeFragment._lambda$subscribe$4((ArrayList) obj);
    }
}
