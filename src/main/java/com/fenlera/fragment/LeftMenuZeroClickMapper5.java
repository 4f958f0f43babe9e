/*
 * Acts as a stateless RxJava Function, shared as the single INSTANCE, that casts each item to View
 * and returns LeftMenuZeroFragment.mapClick5 of it.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class LeftMenuZeroClickMapper5 implements Function {
    public static final LeftMenuZeroClickMapper5 INSTANCE;

    static {
        INSTANCE = new LeftMenuZeroClickMapper5();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private LeftMenuZeroClickMapper5() {
        super();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LeftMenuZeroFragment.mapClick5(((View) obj));
    }
}
