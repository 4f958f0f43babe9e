/*
 * Stateless RxJava Function shared through INSTANCE, with a private constructor; apply casts each
 * item to ArrayList and returns what static MainHomeCardFragment._lambda$subscribe$25 produces.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class MainHomeCardSubscribe25Function implements Function {
    public static final MainHomeCardSubscribe25Function INSTANCE = new MainHomeCardSubscribe25Function();

    private MainHomeCardSubscribe25Function() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeCardFragment._lambda$subscribe$25((ArrayList) obj);
    }
}
