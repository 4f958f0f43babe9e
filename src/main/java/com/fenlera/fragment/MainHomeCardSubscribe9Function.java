/*
 * Stateless RxJava Function shared through INSTANCE; apply passes each item uncast to static
 * MainHomeCardFragment._lambda$subscribe$9 and returns its result, so no cast can fail here.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Function;

public final class MainHomeCardSubscribe9Function implements Function {
    public static final MainHomeCardSubscribe9Function INSTANCE = new MainHomeCardSubscribe9Function();

    private MainHomeCardSubscribe9Function() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeCardFragment._lambda$subscribe$9(obj);
    }
}
