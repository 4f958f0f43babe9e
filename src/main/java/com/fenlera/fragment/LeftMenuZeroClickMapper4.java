/*
 * Acts as a stateless RxJava Function, shared as the single INSTANCE, that casts each item to View
 * and returns LeftMenuZeroFragment.mapClick4 of it.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class LeftMenuZeroClickMapper4 implements Function {
    public static final LeftMenuZeroClickMapper4 INSTANCE;

    static {
        INSTANCE = new LeftMenuZeroClickMapper4();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private LeftMenuZeroClickMapper4() {
        super();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LeftMenuZeroFragment.mapClick4(((View) obj));
    }
}
